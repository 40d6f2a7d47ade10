// Stand-in for sea_monster's AbsEntityPacker: turns a request model into the HTTP body.
package com.sea_monster.core.network.packer;

import org.apache.http.HttpEntity;

public abstract class AbsEntityPacker<T> {

    private final T model;

    public AbsEntityPacker(T model) {
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    public abstract HttpEntity pack();
}
