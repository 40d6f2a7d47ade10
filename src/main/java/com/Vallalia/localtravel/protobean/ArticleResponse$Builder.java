package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder with no required fields, so build() never checks for missing values.
 */
public final class ArticleResponse$Builder
  extends Message.Builder<ArticleResponse>
{
  public List<Article> articles;
  public Long version;
  
  public ArticleResponse$Builder() {}
  
  public ArticleResponse$Builder(ArticleResponse response)
  {
    super(response);
    if (response != null)
    {
      this.version = response.version;
      // Copies the list so editing the builder cannot alter the source response.
      this.articles = (response.articles == null ? null : new java.util.ArrayList<>(response.articles));
    }
  }
  
  public ArticleResponse$Builder articles(List<Article> list)
  {
    // Rejects a list containing null elements before it is stored.
    this.articles = checkForNulls(list);
    return this;
  }
  
  public ArticleResponse build()
  {
    return new ArticleResponse(this);
  }
  
  public ArticleResponse$Builder version(Long version)
  {
    this.version = version;
    return this;
  }
}
