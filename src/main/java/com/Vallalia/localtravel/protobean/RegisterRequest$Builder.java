package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for RegisterRequest.
 */
public final class RegisterRequest$Builder extends Message.Builder<RegisterRequest>
{
  public String contact;

  public RegisterRequest$Builder()
  {
  }

  /**
   * With a null argument, contact is left unset.
   */
  public RegisterRequest$Builder(RegisterRequest request)
  {
    super(request);
    if (request == null)
      return;
    this.contact = request.contact;
  }

  @Override
  public RegisterRequest build()
  {
    // This throws when contact is null, because contact is REQUIRED.
    checkRequiredFields();
    return new RegisterRequest(this);
  }

  public RegisterRequest$Builder contact(String contact)
  {
    this.contact = contact;
    return this;
  }
}
