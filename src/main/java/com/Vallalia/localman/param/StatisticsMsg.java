/*
 * Batch of statistics entries; the outer list starts null and must be created before entries are
 * added.
 */
package com.Vallalia.localman.param;

import com.Vallalia.model.param.BaseCommonParam;

import java.util.ArrayList;

public class StatisticsMsg extends BaseCommonParam{
	
	public static class StatisticsParam extends BaseCommonParam{
	    /**
	     * Each new entry starts with source 2 and a count of 0.
	     */
	    public StatisticsParam(String key) {
	    	this.key = key;
	    	this.source = 2;
	    	this.count = 0;
        }
	    public String key;
	    public int source;
	    public int count;
	}
	
	public ArrayList<StatisticsParam> statisticsMsg;
}
