/*
 * Immutable Wire protobuf message for a paged query. It carries two required int32 fields, start
 * (tag 1) and size (tag 2), an optional int64 version (tag 3) and an optional string location (tag
 * 4). Callers fill a Builder, and its build() checks the required fields before passing itself to
 * the package-private constructor. That constructor copies the four values into final fields.
 * equals compares all four fields, and hashCode mixes them with a factor of 37 and caches the
 * result in the inherited hashCode field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ArticleRequest
  extends Message
{
  /**
   * Defaults for each field. The constructor copies builder values unchanged, so an unset field
   * stays null instead of taking these values.
   */
  public static final String DEFAULT_LOCATION = "";
  public static final Integer DEFAULT_SIZE = Integer.valueOf(0);
  public static final Integer DEFAULT_START = Integer.valueOf(0);
  public static final Long DEFAULT_VERSION = Long.valueOf(0L);
  /**
   * Tag numbers, not declaration order, define the wire layout: start is tag 1 and size is tag 2,
   * and both are required.
   */
  @ProtoField(label=Message.Label.REQUIRED, tag=2, type=Message.Datatype.INT32)
  public final Integer size;
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.INT32)
  public final Integer start;
  @ProtoField(tag=4, type=Message.Datatype.STRING)
  public final String location;
  @ProtoField(tag=3, type=Message.Datatype.INT64)
  public final Long version;
  
  ArticleRequest(Builder builder)
  {
    super(builder);
    this.start = builder.start;
    this.size = builder.size;
    this.version = builder.version;
    this.location = builder.location;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true; }
    if (!(obj instanceof ArticleRequest)) {
      return false;
    }
    obj = (ArticleRequest)obj;
    return (equals(this.start, ((ArticleRequest)obj).start)) && (equals(this.size, ((ArticleRequest)obj).size)) && (equals(this.version, ((ArticleRequest)obj).version)) && (equals(this.location, ((ArticleRequest)obj).location));
  }
  
  public int hashCode()
  {
    // A cached value of 0 means the hash has not been computed yet, so a message whose real hash
    // is 0 recomputes it on every call.
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      if (this.start != null) {
        i = this.start.hashCode();
      } else {
        i = 0;
      }
      if (this.size != null) {
        j = this.size.hashCode();
      } else {
        j = 0;
      }
      int k;
      if (this.version != null) {
        k = this.version.hashCode();
      } else {
        k = 0;
      }
      // Example: start=0, size=10 and version null give ((10+0)*37+0)*37 = 13690, and a null
      // location then adds 0.
      k = ((j + (i * 37)) * 37 + k) * 37;
      if (this.location != null) {
        i = this.location.hashCode();
      } else {
        i = 0;
      }
      i = k + i;
      this.hashCode = i;
    }
    return i;
  }

  public static final class Builder
    extends Message.Builder<ArticleRequest>
  {
    public Integer size;
    public Integer start;
    public Long version;
    public String location;

    public Builder() {}

    /**
     * Copy constructor; a null request leaves every field null.
     */
    public Builder(ArticleRequest request)
    {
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
      // Fails if start or size was never set, since both are marked required.
      checkRequiredFields();
      return new ArticleRequest(this);
    }

    public Builder location(String location)
    {
      this.location = location;
      return this;
    }

    public Builder size(Integer size)
    {
      this.size = size;
      return this;
    }

    public Builder start(Integer start)
    {
      this.start = start;
      return this;
    }

    public Builder version(Long version)
    {
      this.version = version;
      return this;
    }
  }
}
