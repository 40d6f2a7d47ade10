package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder; fields stay public and unchecked until build() is called.
 */
public final class ArticleRequest$Builder
  extends Message.Builder<ArticleRequest>
{
  public Integer size;
  public Integer start;
  public Long version;
  public String location;
  
  public ArticleRequest$Builder() {}
  
  public ArticleRequest$Builder(ArticleRequest request)
  {
    // Passing null yields an empty builder rather than failing.
    super(request);
    if (request != null)
    {
      this.start = request.start;
      this.size = request.size;
      this.version = request.version;
      this.location = request.location;
    }
  }
  
  public ArticleRequest build()
  {
    // Throws when start or size is still null, since both are declared required.
    checkRequiredFields();
    return new ArticleRequest(this);
  }
  
  public ArticleRequest$Builder location(String location)
  {
    this.location = location;
    return this;
  }
  
  public ArticleRequest$Builder size(Integer size)
  {
    this.size = size;
    return this;
  }
  
  public ArticleRequest$Builder start(Integer start)
  {
    this.start = start;
    return this;
  }
  
  public ArticleRequest$Builder version(Long version)
  {
    this.version = version;
    return this;
  }
}
