/*
 * Immutable Wire protobuf request for uploading a file. It carries a string key, a file suffix, an
 * integer file type and the file content as a ByteString, and all four fields are marked REQUIRED.
 * Callers fill the nested Builder and call build(), which runs the required-field check before the
 * constructor copies the four references across. equals and hashCode compare and combine all four
 * fields in declaration order.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.ByteString;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 上传文件请求
 */
public final class UploadFileRequest extends Message {
  public static final String DEFAULT_FILESUFFIX = "";
  public static final String DEFAULT_KEY = "";
  public static final Integer DEFAULT_FILETYPE = 0;
  /**
   * The constructor does not fill in these defaults, so an unset field stays null on the message.
   */
  public static final ByteString DEFAULT_FILEBYTES = ByteString.EMPTY;

  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String key;

  /**
   * 文件后缀
   */
  @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String fileSuffix;

  /**
   * 文件类型
   */
  @ProtoField(tag = 3, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
  public final Integer fileType;

  /**
   * 文件流
   */
  @ProtoField(tag = 4, type = Message.Datatype.BYTES, label = Message.Label.REQUIRED)
  public final ByteString fileBytes;

  UploadFileRequest(Builder builder) {
    super(builder);
    this.key = builder.key;
    this.fileSuffix = builder.fileSuffix;
    this.fileType = builder.fileType;
    this.fileBytes = builder.fileBytes;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadFileRequest)) return false;
    UploadFileRequest o = (UploadFileRequest) other;
    return equals(key, o.key)
        && equals(fileSuffix, o.fileSuffix)
        && equals(fileType, o.fileType)
        && equals(fileBytes, o.fileBytes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields are folded in declaration order as result*37 plus the next hash, with null counting
      // as 0. For key "a" (97) with the other three fields hashing to 0, the steps are 97, 3589,
      // 132793 and 4913341.
      result = key != null ? key.hashCode() : 0;
      result = result * 37 + (fileSuffix != null ? fileSuffix.hashCode() : 0);
      result = result * 37 + (fileType != null ? fileType.hashCode() : 0);
      result = result * 37 + (fileBytes != null ? fileBytes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<UploadFileRequest> {

    public String key;
    public String fileSuffix;
    public Integer fileType;
    public ByteString fileBytes;

    public Builder() {
    }

    public Builder(UploadFileRequest message) {
      super(message);
      if (message == null) return;
      this.key = message.key;
      this.fileSuffix = message.fileSuffix;
      this.fileType = message.fileType;
      // The builder shares the source message's ByteString reference instead of duplicating the
      // bytes.
      this.fileBytes = message.fileBytes;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * 文件后缀
     */
    public Builder fileSuffix(String fileSuffix) {
      this.fileSuffix = fileSuffix;
      return this;
    }

    /**
     * 文件类型
     */
    public Builder fileType(Integer fileType) {
      this.fileType = fileType;
      return this;
    }

    /**
     * 文件流
     */
    public Builder fileBytes(ByteString fileBytes) {
      this.fileBytes = fileBytes;
      return this;
    }

    @Override
    public UploadFileRequest build() {
      checkRequiredFields();
      return new UploadFileRequest(this);
    }
  }
}
