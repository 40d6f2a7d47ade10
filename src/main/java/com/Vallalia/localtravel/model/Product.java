/*
 * Product record with id, name, code, timestamp, description and an int version. All fields are
 * public, and version is the only one with a setter. The no-argument constructor leaves the
 * references null and version at 0, and timestamp is a boxed Long that may be null.
 */
package com.Vallalia.localtravel.model;

public class Product {
    public String id;
    public String name;
    public String code;
    public Long timestamp;
    public String description;
    public int version;

    public Product() {
    }

    public Product(String id, String name, String code, Long timestamp, String description, int version) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.timestamp = timestamp;
        this.description = description;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getCode() {
        return code;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getDescription() {
        return description;
    }

    public int getVersion() {
        return version;
    }
}
