package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Immutable response carrying a version and a list of articles.
 */
public final class ArticleResponse
  extends Message
{
  /**
   * Shared empty list; must stay unmodified since it is static and public.
   */
  public static final List<Article> DEFAULT_ARTICLES = Collections.emptyList();
  public static final Long DEFAULT_VERSION = Long.valueOf(0L);
  @ProtoField(label=Message.Label.REPEATED, tag=2)
  public final List<Article> articles;
  @ProtoField(tag=1, type=Message.Datatype.INT64)
  public final Long version;
  
  ArticleResponse(ArticleResponse$Builder builder)
  {
    super(builder);
    this.version = builder.version;
    // The stored list is an immutable copy, so later changes to the builder's list never reach
    // this message.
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
        // An absent list hashes as 1 rather than 0, matching the empty-list hash, so null and
        // empty lists hash alike.
        j = 1;
      }
      i = i * 37 + j;
      this.hashCode = i;
    }
    return i;
  }
}
