package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 上传token请求
 */
public final class UploadTokenRequest extends Message {
  /**
   * Proto default for an unset appToken. The constructor does not apply it.
   */
  public static final String DEFAULT_APPTOKEN = "";

  /**
   * 应用token
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String appToken;

  /**
   * appToken is copied as given, and build has already rejected a null value.
   */
  UploadTokenRequest(UploadTokenRequest$Builder builder) {
    super(builder);
    this.appToken = builder.appToken;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadTokenRequest)) return false;
    UploadTokenRequest o = (UploadTokenRequest) other;
    // Two requests are equal exactly when their tokens are equal strings.
    return equals(appToken, o.appToken);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = appToken != null ? appToken.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

}
