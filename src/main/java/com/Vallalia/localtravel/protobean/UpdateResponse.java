/*
 * Holds an immutable protobuf message of six optional fields, which the Wire runtime encodes using
 * the tag and type on each annotation. Callers set values through the chained Builder setters.
 * build() then passes the builder to the constructor, which copies every field into the final
 * fields. The Builder(UpdateResponse) constructor copies a message back into a builder, so an
 * altered copy is built from an existing one. equals compares all six fields, and hashCode caches
 * its result in the inherited hashCode field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UpdateResponse extends Message {

    /**
     * The constructor never applies these defaults, so a field left unset in the builder stays
     * null in the message; readers must fall back to these constants themselves.
     */
    public static final Double DEFAULT_VERSION = 0.0;
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_INFO = "";
    public static final Boolean DEFAULT_FORCED = false;
    public static final String DEFAULT_URL = "";
    public static final Long DEFAULT_FILESIZE = 0L;

   /**
    * Tag numbers identify fields in encoded bytes, so changing one makes previously encoded
    * messages decode into the wrong field.
    */
   @ProtoField(tag = 1, type = Message.Datatype.DOUBLE)
   public final Double version;

   @ProtoField(tag = 2, type = Message.Datatype.STRING)
   public final String title;

   @ProtoField(tag = 3, type = Message.Datatype.STRING)
   public final String info;

   @ProtoField(tag = 4, type = Message.Datatype.BOOL)
   public final Boolean forced;

   @ProtoField(tag = 5, type = Message.Datatype.STRING)
   public final String url;

   /**
    * INT64 maps to a Java Long, so values above Integer.MAX_VALUE fit.
    */
   @ProtoField(tag = 6, type = Message.Datatype.INT64)
   public final Long fileSize;

   UpdateResponse(Builder builder)
   {
          super(builder);
          this.version = builder.version;
          this.title = builder.title;
          this.info = builder.info;
          this.forced = builder.forced;
          this.url = builder.url;
          this.fileSize = builder.fileSize;
   }
   @Override public boolean equals(Object o)
   {
          if(o == this)
          {
              return true;
          }
          else
          if(!(o instanceof UpdateResponse))
          {
              return false;
          } else
          {
              UpdateResponse updateResponse = (UpdateResponse)o;
              // Each comparison uses the inherited two-argument equals helper, which treats two
              // nulls as equal, so messages with the same fields unset compare equal.
              return equals(version, updateResponse.version) && equals(title, updateResponse.title) && equals(info, updateResponse.info) && equals(forced, updateResponse.forced) && equals(url, updateResponse.url) && equals(fileSize, updateResponse.fileSize);
          }
   }

   @Override public int hashCode()

    {
        // The inherited field reads 0 until a hash is stored, so 0 serves as the not-yet-computed
        // marker; a message whose hash works out to 0, such as one with every field null, is
        // recomputed on each call.
        int code = hashCode;
        if (code == 0) {

            int versionHash = version == null ? 0 : version.hashCode();
            // Together with the next lines this gives 37*(37*(37*(37*(37*version + title) + info)
            // + forced) + url) + fileSize, with each null counted as 0; for example forced=true
            // alone gives 37*37*1231 = 1685239, and fileSize=5 alone gives 5.
            int upToInfo = 37 * (37 * versionHash + (title != null ? title.hashCode() : 0)) + (info != null ? info.hashCode() : 0);
            int upToForced = 37 * upToInfo + (forced != null ? forced.hashCode() : 0);
            // Int multiplication wraps on overflow without error, which only scrambles the hash
            // further.
            int upToUrl = 37 * (37 * upToForced + (url != null ? url.hashCode() : 0));
            int fileSizeHash;
            fileSizeHash = (fileSize != null) ? fileSize.hashCode() : 0;
            code = upToUrl + fileSizeHash;

            this.hashCode = code;
        }

        return code;
    }

    /**
     * Setters may be called in any order before build(), and build() only reads the builder, so
     * one builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<UpdateResponse>
    {

        public Double version;
        public String title;
        public String info;
        public Boolean forced;
        public String url;
        public Long fileSize;

        public Builder fileSize(Long fileSize)
        {
            this.fileSize = fileSize;
            return this;
        }

        public Builder forced(Boolean forced)
        {
            this.forced = forced;
            return this;
        }

        public Builder info(String info)
        {
            this.info = info;
            return this;
        }

        public Builder title(String title)
        {
            this.title = title;
            return this;
        }

        @Override
        public UpdateResponse build()
        {
            return new UpdateResponse(this);
        }

        public Builder url(String url)
        {
            this.url = url;
            return this;
        }

        public Builder version(Double version)
        {
            this.version = version;
            return this;
        }

        public Builder()
        {
        }

        /**
         * A null response leaves every field null, matching the no-argument constructor.
         */
        public Builder(UpdateResponse response)
        {
            super(response);
            if (response != null)
            {
                version = response.version;
                title = response.title;
                info = response.info;
                forced = response.forced;
                url = response.url;
                fileSize = response.fileSize;
            }
        }
    }
}
