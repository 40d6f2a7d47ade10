package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for LocalDiscount. Fields are public and unchecked; build() has no required
 * fields to enforce.
 */
public final class LocalDiscount$Builder extends Message.Builder<LocalDiscount>
{

    public String title;
    public String thumb;
    public String priceStr;
    public String linkUrl;
    public String originalPrice;
    public Double price;
    public String priceUnit;
    public String supplierName;
    public Integer supplierLevel;
    public String supplierHead;
    public Integer suppliesFlag;
    public String saleTopic;
    public Integer discountFlag;
    public Integer discountType;
    public String address;
    public String distanceStr;
    public String name;
    public String areaPath;
    public String from;

    public LocalDiscount$Builder()
    {
    }

    /**
     * Copy constructor; a null source yields an empty builder with all fields null.
     */
    public LocalDiscount$Builder(LocalDiscount discount)
    {
        // Must come before the field copies so the base builder also takes over the source's
        // unknown fields.
        super(discount);
        if(discount == null)
        {
            return;
        } else
        {
            title = discount.title;
            thumb = discount.thumb;
            priceStr = discount.priceStr;
            linkUrl = discount.linkUrl;
            originalPrice = discount.originalPrice;
            price = discount.price;
            priceUnit = discount.priceUnit;
            supplierName = discount.supplierName;
            supplierLevel = discount.supplierLevel;
            supplierHead = discount.supplierHead;
            suppliesFlag = discount.suppliesFlag;
            saleTopic = discount.saleTopic;
            discountFlag = discount.discountFlag;
            discountType = discount.discountType;
            address = discount.address;
            distanceStr = discount.distanceStr;
            name = discount.name;
            areaPath = discount.areaPath;
            from = discount.from;
            return;
        }
    }

    public LocalDiscount$Builder address(String address)
    {
        this.address = address;
        return this;
    }

    public LocalDiscount$Builder areaPath(String areaPath)
    {
        this.areaPath = areaPath;
        return this;
    }

    @Override
    public LocalDiscount build()
    {
    	 // Builds without any validation, since every LocalDiscount field is optional.
    	 return new LocalDiscount(this);
    }

    public LocalDiscount$Builder discountFlag(Integer discountFlag)
    {
        this.discountFlag = discountFlag;
        return this;
    }

    public LocalDiscount$Builder discountType(Integer discountType)
    {
        this.discountType = discountType;
        return this;
    }

    public LocalDiscount$Builder distanceStr(String distanceStr)
    {
        this.distanceStr = distanceStr;
        return this;
    }

    public LocalDiscount$Builder from(String from)
    {
        this.from = from;
        return this;
    }

    public LocalDiscount$Builder linkUrl(String linkUrl)
    {
        this.linkUrl = linkUrl;
        return this;
    }

    public LocalDiscount$Builder name(String name)
    {
        this.name = name;
        return this;
    }

    public LocalDiscount$Builder originalPrice(String originalPrice)
    {
        this.originalPrice = originalPrice;
        return this;
    }

    public LocalDiscount$Builder price(Double price)
    {
        this.price = price;
        return this;
    }

    public LocalDiscount$Builder priceStr(String priceStr)
    {
        this.priceStr = priceStr;
        return this;
    }

    public LocalDiscount$Builder priceUnit(String priceUnit)
    {
        this.priceUnit = priceUnit;
        return this;
    }

    public LocalDiscount$Builder saleTopic(String saleTopic)
    {
        this.saleTopic = saleTopic;
        return this;
    }

    public LocalDiscount$Builder supplierHead(String supplierHead)
    {
        this.supplierHead = supplierHead;
        return this;
    }

    public LocalDiscount$Builder supplierLevel(Integer supplierLevel)
    {
        this.supplierLevel = supplierLevel;
        return this;
    }

    public LocalDiscount$Builder supplierName(String supplierName)
    {
        this.supplierName = supplierName;
        return this;
    }

    public LocalDiscount$Builder suppliesFlag(Integer suppliesFlag)
    {
        this.suppliesFlag = suppliesFlag;
        return this;
    }

    public LocalDiscount$Builder thumb(String thumb)
    {
        this.thumb = thumb;
        return this;
    }

    public LocalDiscount$Builder title(String title)
    {
        this.title = title;
        return this;
    }
}
