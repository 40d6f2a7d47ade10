/*
 * Creates the app's SQLite schema on first open: currencies and exchange rates, points of
 * interest, articles with their images and templates, FAQs, POI categories, downloads, data
 * versions and system messages.
 */
package com.Vallalia.localtravel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DatabaseHelper extends SQLiteOpenHelper {
	final DatabaseManager manager;

	DatabaseHelper(final DatabaseManager manager, final Context context) {
		// The file name is fixed and the schema version is read from manager.version at
		// construction; a higher value than the stored one makes SQLiteOpenHelper call onUpgrade
		// on the next open.
		super(context, "lvtulocaltravel.db", null, manager.version);
		this.manager = manager;
	}

	/**
	 * SQLiteOpenHelper calls this only when the database file does not exist yet, so edits here
	 * never reach installed databases, and the if-not-exists clauses keep repeated statements
	 * harmless. Defaults fill is_selected and is_read with 0 and update_time with the local
	 * current time; image links to article only through a plain tid column with no foreign key.
	 */
	@Override
	public void onCreate(final SQLiteDatabase db) {
		/**
		 * 汇率表
		 */
		db.execSQL("create table if not exists currency (_id integer primary key autoincrement not null"
				+ ", code  varchar(10) not null"
				+ ",flag  varchar(10) not null"
				+ ",name varchar(20) not null" + ");");

		// No unique constraint covers the currency pair, so the same pair can be stored more than
		// once; time is kept as free text.
		db.execSQL("create table if not exists rate (_id integer primary key autoincrement not null"
				+ ", fromCurrency  varchar(10) not null"
				+ ",toCurrency  varchar(10) not null"
				+ ",time  varchar(30) "
				+ ",rate double not null" + ");");

		/**
		 * 城市POI信息
		 */
		db.execSQL("create table if not exists poi_info (key integer primary key not null "
				+ ",nameCN  varchar(100) "
				+ ",nameLocal  varchar(100) "
				+ ",nameEng  varchar(100) "
				+ ",latitude  doulbe "
				+ ",longitude  double "
				+ ",poiType  integer"
				+ ",poiSubType  integer"
				+ ",countryCode  varchar(50) "
				+ ",countryName  varchar(100) "
				+ ",cityCode  varchar(50) "
				+ ",cityName  varchar(100) "
				+ ",dest_code  varchar(50) "
				+ ",status integer "
				+ ",version integer"
				+ ",is_selected integer default (0)"
				+ ",update_time datetime default (datetime(CURRENT_TIMESTAMP,'localtime'))"
				+ ");");

		/**
		 * 文章
		 */
		db.execSQL("create table if not exists article (tid varchar(30) primary key not null"
				+ ", template  varchar(30) not null"
				+ ",title  varchar(100) not null"
				+ ",digest  text "
				+ ",timg  varchar(200) "
				+ ",ref  varchar(30) "
				+ ",content  text "
				+ ",adlink  varchar(200) "
				+ ",dest_code  varchar(50)"
				+ ",version integer"
				+ ");");

		/**
		 * 图片
		 */
		db.execSQL("create table if not exists image (_id integer primary key autoincrement not null"
				+ ", tid varchar(30)"
				+ ", src  varchar(200) not null"
				+ ",ref varchar(30)" + ");");

		/**
		 * 文章模板
		 */
		db.execSQL("create table if not exists template (_id integer primary key autoincrement not null"
				+ ", name  varchar(50) not null"
				+ ",src text not null" + ");");

		/**
		 * 常见问题
		 */
		db.execSQL("create table if not exists faq (fid integer primary key not null "
				+ ",template  varchar(30) "
				+ ",question  varchar(300) "
				+ ",answer  text "
				+ ",tags  varchar(100) "
				+ ",f_order  integer"
				+ ",ref     varchar(50)"
				+ ",status  integer"
				+ ",dest_code  varchar(50)"
				+ ",version integer"
				+ ");");

		/**
		 * poi 分类
		 */
		db.execSQL("create table if not exists poi_type (_id integer primary key autoincrement not null"
				+ ", type  integer "
				+ ",subtype  integer "
				+ ",name varchar(30)" + ");");

		/**
		 * 下载表
		 */
		db.execSQL("create table if not exists download(url varchar(250) primary key not null"
				+ ", name  varchar(100) "
				+ ",cover_url  varchar(250) "
				+ ",group_name  varchar(50) "
				+ ",download_id  integer"
				+ ",dest_code  varchar(50)"
				+ ",download_status integer" + ");");

		/**
		 * 数据版本
		 */
		db.execSQL("create table if not exists data_version(name varchar(30) primary key not null"
				+ ", version integer" + ");");
		/**
		 * 系统消息
		 */
		db.execSQL("create table if not exists sys_msg(mid varchar(30) primary key not null"
				+ ", title  varchar(200) "
				+ ",content  text "
				+ ",create_time  integer "
				+ ",is_read  integer default(0)"
				+ ",linkUrl varchar(200)" + ");");
	}

	/**
	 * The body is empty, so a version change leaves every existing table and row untouched and
	 * onCreate is not run again.
	 */
	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
	
	}
}
