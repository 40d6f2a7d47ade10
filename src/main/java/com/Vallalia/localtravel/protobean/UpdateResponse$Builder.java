package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for UpdateResponse; every field may stay null, because build() checks no
 * required fields.
 */
public final class UpdateResponse$Builder extends Message.Builder<UpdateResponse>
{

    public Double version;
    public String title;
    public String info;
    public Boolean forced;
    public String url;
    public Long fileSize;

    /**
     * Each setter stores the value as given, null included, and returns this so calls can be
     * chained.
     */
    public UpdateResponse$Builder fileSize(Long fileSize)
    {
        this.fileSize = fileSize;
        return this;
    }

    public UpdateResponse$Builder forced(Boolean forced)
    {
        this.forced = forced;
        return this;
    }

    public UpdateResponse$Builder info(String info)
    {
        this.info = info;
        return this;
    }

    public UpdateResponse$Builder title(String title)
    {
        this.title = title;
        return this;
    }

    @Override
    public UpdateResponse build()
    {
        return new UpdateResponse(this);
    }

    public UpdateResponse$Builder url(String url)
    {
        this.url = url;
        return this;
    }

    public UpdateResponse$Builder version(Double version)
    {
        this.version = version;
        return this;
    }

    public UpdateResponse$Builder()
    {
    }

    /**
     * Passing null leaves every field null, which gives an empty builder.
     */
    public UpdateResponse$Builder(UpdateResponse response)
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
