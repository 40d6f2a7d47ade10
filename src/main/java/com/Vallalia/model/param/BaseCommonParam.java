package com.Vallalia.model.param;

import java.io.Serializable;

/**
 * Base of the request parameter beans that fastjson turns into request JSON.
 */
public class BaseCommonParam implements Serializable {
    /**
     * Fixed id keeps serialized subclasses readable across builds of this class.
     */
    private static final long serialVersionUID = 1L;
}
