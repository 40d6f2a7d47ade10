package com.Vallalia.localman;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceIdsTest {

    @Test
    public void pinnedNumbersAreTheGeneratedIds() {
        assertEquals(R.id.button, ViewIdRes.button);
        assertEquals(R.id.action_bar, ViewIdRes.action_bar);
        assertEquals(R.string.app_name, StringRes.app_name);
        assertEquals(R.raw.msg, MessageStringRes.msg);
    }
}
