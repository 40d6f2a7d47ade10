/*
 * Immutable Wire protobuf message that carries an int64 version (tag 1) and a repeated list of
 * Article messages (tag 2). A Builder collects both values, and the constructor stores the list
 * through the inherited immutableCopyOf. build() makes no required-field check, because neither
 * field is required. equals and hashCode cover both fields, and the hash is cached after its first
 * computation.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ArticleResponse
  extends Message
{
  public static final List<Article> DEFAULT_ARTICLES = Collections.emptyList();
  public static final Long DEFAULT_VERSION = Long.valueOf(0L);
  @ProtoField(label=Message.Label.REPEATED, tag=2)
  public final List<Article> articles;
  @ProtoField(tag=1, type=Message.Datatype.INT64)
  public final Long version;
  
  ArticleResponse(Builder builder)
  {
    super(builder);
    this.version = builder.version;
    this.articles = immutableCopyOf(builder.articles);
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true; }
    if (!(obj instanceof ArticleResponse)) {
      return false;
    }
    obj = (ArticleResponse)obj;
    return (equals(this.version, ((ArticleResponse)obj).version)) && (equals(this.articles, ((ArticleResponse)obj).articles));
  }
  
  public int hashCode()
  {
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      if (this.version != null) {
        i = this.version.hashCode();
      } else {
        i = 0;
      }
      if (this.articles != null) {
        j = this.articles.hashCode();
      } else {
        // A null list contributes 1, the same value List.hashCode gives for an empty list.
        // Example: version 5 and null articles give 5*37+1 = 186.
        j = 1;
      }
      i = i * 37 + j;
      this.hashCode = i;
    }
    return i;
  }

  public static final class Builder
    extends Message.Builder<ArticleResponse>
  {
    public List<Article> articles;
    public Long version;

    public Builder() {}

    public Builder(ArticleResponse response)
    {
      super(response);
      if (response != null)
      {
        this.version = response.version;
        // Builds a fresh ArrayList from the message's articles, so edits made through the builder
        // leave the source message's list untouched.
        this.articles = (response.articles == null ? null : new java.util.ArrayList<>(response.articles));
      }
    }

    public Builder articles(List<Article> list)
    {
      // checkForNulls screens the list for null elements before it is stored.
      this.articles = checkForNulls(list);
      return this;
    }

    public ArticleResponse build()
    {
      return new ArticleResponse(this);
    }

    public Builder version(Long version)
    {
      this.version = version;
      return this;
    }
  }
}
