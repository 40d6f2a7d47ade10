/*
 * Holds one discount entry as an immutable Wire protobuf message of nineteen fields, none marked
 * required. A caller fills a Builder, either through its public fields or its chained setters, and
 * then calls build, which passes the builder to the package-private constructor. That constructor
 * copies each value across unchanged, so a field never set on the builder is null in the message.
 * equals and hashCode cover all nineteen fields, and hashCode caches its result in the inherited
 * hashCode field. A Builder can also be seeded from an existing instance to produce an edited
 * copy.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LocalDiscount extends Message {

    /**
     * Default values for each field. Nothing in this class substitutes them, so a field left unset
     * on the builder stays null here, and readers who want a non-null value have to fall back to
     * these themselves.
     */
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_THUMB = "";
    public static final String DEFAULT_PRICESTR = "";
    public static final String DEFAULT_LINKURL = "";
    public static final String DEFAULT_ORIGINALPRICE = "";
    public static final Double DEFAULT_PRICE = 0.0;
    public static final String DEFAULT_PRICEUNIT = "";
    public static final String DEFAULT_SUPPLIERNAME = "";
    public static final Integer DEFAULT_SUPPLIERLEVEL = Integer.valueOf(0);
    public static final String DEFAULT_SUPPLIERHEAD = "";
    public static final Integer DEFAULT_SUPPLIESFLAG = Integer.valueOf(0);
    public static final String DEFAULT_SALETOPIC = "";
    public static final Integer DEFAULT_DISCOUNTFLAG = Integer.valueOf(0);
    public static final Integer DEFAULT_DISCOUNTTYPE = Integer.valueOf(0);
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_DISTANCESTR = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_AREAPATH = "";
    public static final String DEFAULT_FROM = "";

    /**
     * Tag numbers identify fields in the encoded protobuf bytes. Changing or reusing one breaks
     * decoding of data written with the old numbering.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String title;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String thumb;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String priceStr;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String linkUrl;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String originalPrice;

    /**
     * price is the only DOUBLE field, while priceStr and originalPrice hold prices as text. equals
     * and hashCode treat all three as independent fields.
     */
    @ProtoField(tag = 6, type = Message.Datatype.DOUBLE)
    public final Double price;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String priceUnit;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String supplierName;

    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public final Integer supplierLevel;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String supplierHead;

    @ProtoField(tag = 11, type = Message.Datatype.INT32)
    public final Integer suppliesFlag;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String saleTopic;

    @ProtoField(tag = 13, type = Message.Datatype.INT32)
    public final Integer discountFlag;

    @ProtoField(tag = 14, type = Message.Datatype.INT32)
    public final Integer discountType;

    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public final String address;

    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public final String distanceStr;

    @ProtoField(tag = 17, type = Message.Datatype.STRING)
    public final String name;

    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public final String areaPath;

    @ProtoField(tag = 19, type = Message.Datatype.STRING)
    public final String from;

    /**
     * Called from Builder.build. The fields are final and hold immutable Strings, Doubles and
     * Integers, so reassigning builder fields after build does not change an instance already
     * built.
     */
    LocalDiscount(Builder builder) {
        super(builder);
        this.title = builder.title;
        this.thumb = builder.thumb;
        this.priceStr = builder.priceStr;
        this.linkUrl = builder.linkUrl;
        this.originalPrice = builder.originalPrice;
        this.price = builder.price;
        this.priceUnit = builder.priceUnit;
        this.supplierName = builder.supplierName;
        this.supplierLevel = builder.supplierLevel;
        this.supplierHead = builder.supplierHead;
        this.suppliesFlag = builder.suppliesFlag;
        this.saleTopic = builder.saleTopic;
        this.discountFlag = builder.discountFlag;
        this.discountType = builder.discountType;
        this.address = builder.address;
        this.distanceStr = builder.distanceStr;
        this.name = builder.name;
        this.areaPath = builder.areaPath;
        this.from = builder.from;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocalDiscount)) {
            return false;
        }
        LocalDiscount o = (LocalDiscount) obj;
        return equals(title, o.title) && equals(thumb, o.thumb)
                && equals(priceStr, o.priceStr) && equals(linkUrl, o.linkUrl)
                && equals(originalPrice, o.originalPrice) && equals(price, o.price)
                && equals(priceUnit, o.priceUnit) && equals(supplierName, o.supplierName)
                && equals(supplierLevel, o.supplierLevel) && equals(supplierHead, o.supplierHead)
                && equals(suppliesFlag, o.suppliesFlag) && equals(saleTopic, o.saleTopic)
                && equals(discountFlag, o.discountFlag) && equals(discountType, o.discountType)
                && equals(address, o.address) && equals(distanceStr, o.distanceStr)
                && equals(name, o.name) && equals(areaPath, o.areaPath)
                && equals(from, o.from);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A result of exactly 0, such as when every field is null, is never cached and is
        // recomputed on each call.
        if (result == 0) {
            // Example: with only title set to "a" (hash 97), the result starts at 97 and is
            // multiplied by 37 once for each of the eighteen later fields, with int overflow
            // wrapping along the way.
            result = title != null ? title.hashCode() : 0;
            result = result * 37 + (thumb != null ? thumb.hashCode() : 0);
            result = result * 37 + (priceStr != null ? priceStr.hashCode() : 0);
            result = result * 37 + (linkUrl != null ? linkUrl.hashCode() : 0);
            result = result * 37 + (originalPrice != null ? originalPrice.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (priceUnit != null ? priceUnit.hashCode() : 0);
            result = result * 37 + (supplierName != null ? supplierName.hashCode() : 0);
            result = result * 37 + (supplierLevel != null ? supplierLevel.hashCode() : 0);
            result = result * 37 + (supplierHead != null ? supplierHead.hashCode() : 0);
            result = result * 37 + (suppliesFlag != null ? suppliesFlag.hashCode() : 0);
            result = result * 37 + (saleTopic != null ? saleTopic.hashCode() : 0);
            result = result * 37 + (discountFlag != null ? discountFlag.hashCode() : 0);
            result = result * 37 + (discountType != null ? discountType.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (distanceStr != null ? distanceStr.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (areaPath != null ? areaPath.hashCode() : 0);
            result = result * 37 + (from != null ? from.hashCode() : 0);
            // Every field is final, so the cached value stays valid for the life of the instance.
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder for LocalDiscount whose public fields mirror the message's. Each chained
     * setter stores its argument as given, null included, and returns this builder. Calling build
     * more than once yields separate instances that reflect the builder's values at each call.
     */
    public static final class Builder extends Message.Builder<LocalDiscount>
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

        /**
         * Starts with every field null.
         */
        public Builder()
        {
        }

        /**
         * Seeds the builder from an existing message so that a copy can be edited. Passing null
         * calls the base constructor with it and then leaves every field null, like the no-arg
         * constructor.
         */
        public Builder(LocalDiscount discount)
        {
            super(discount);
            if(discount == null)
            {
                return;
            } else
            {
                // Values are shared with the source message rather than copied. Each one is an
                // immutable String, Double or Integer.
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

        /**
         * Setters assign their argument without checks, so passing null clears a value that was
         * set earlier.
         */
        public Builder address(String address)
        {
            this.address = address;
            return this;
        }

        public Builder areaPath(String areaPath)
        {
            this.areaPath = areaPath;
            return this;
        }

        @Override
        public LocalDiscount build()
        {
        	 return new LocalDiscount(this);
        }

        public Builder discountFlag(Integer discountFlag)
        {
            this.discountFlag = discountFlag;
            return this;
        }

        public Builder discountType(Integer discountType)
        {
            this.discountType = discountType;
            return this;
        }

        public Builder distanceStr(String distanceStr)
        {
            this.distanceStr = distanceStr;
            return this;
        }

        public Builder from(String from)
        {
            this.from = from;
            return this;
        }

        public Builder linkUrl(String linkUrl)
        {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder name(String name)
        {
            this.name = name;
            return this;
        }

        public Builder originalPrice(String originalPrice)
        {
            this.originalPrice = originalPrice;
            return this;
        }

        public Builder price(Double price)
        {
            this.price = price;
            return this;
        }

        public Builder priceStr(String priceStr)
        {
            this.priceStr = priceStr;
            return this;
        }

        public Builder priceUnit(String priceUnit)
        {
            this.priceUnit = priceUnit;
            return this;
        }

        public Builder saleTopic(String saleTopic)
        {
            this.saleTopic = saleTopic;
            return this;
        }

        public Builder supplierHead(String supplierHead)
        {
            this.supplierHead = supplierHead;
            return this;
        }

        public Builder supplierLevel(Integer supplierLevel)
        {
            this.supplierLevel = supplierLevel;
            return this;
        }

        public Builder supplierName(String supplierName)
        {
            this.supplierName = supplierName;
            return this;
        }

        public Builder suppliesFlag(Integer suppliesFlag)
        {
            this.suppliesFlag = suppliesFlag;
            return this;
        }

        public Builder thumb(String thumb)
        {
            this.thumb = thumb;
            return this;
        }

        public Builder title(String title)
        {
            this.title = title;
            return this;
        }
    }
}
