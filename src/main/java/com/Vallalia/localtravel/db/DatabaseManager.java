/*
 * Keeps one shared SQLite handle for the app and maps travel data (points of interest, articles
 * and their images, FAQs, currencies, rates, templates, system messages, downloads and per-dataset
 * versions) between model objects and tables. The generic update, insert, query and delete
 * wrappers catch exceptions and return fallback values (0, null or false) instead of throwing. The
 * typed getters read cursor columns by position, in the order of the column arrays they pass. Most
 * batch save methods run inside one transaction and either upsert by a key, looking the key up and
 * then updating or inserting, or insert blindly. saveDataVersion and getDataVersion keep one
 * version number per data name.
 */
package com.Vallalia.localtravel.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.Vallalia.localtravel.model.DownloadItem;
import com.Vallalia.localtravel.model.Product;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.common.Logger;
import com.Vallalia.localtravel.protobean.Article;
import com.Vallalia.localtravel.protobean.Currency;
import com.Vallalia.localtravel.protobean.Faq;
import com.Vallalia.localtravel.protobean.ImageInfo;
import com.Vallalia.localtravel.protobean.PoiInfo;
import com.Vallalia.localtravel.protobean.PoiType;
import com.Vallalia.localtravel.protobean.Rate;
import com.Vallalia.localtravel.protobean.SysMessage;
import com.Vallalia.localtravel.protobean.Template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only one instance exists per process, and every data method works through the single database
 * handle that instance opens when it is built.
 */
public class DatabaseManager {

	/**
	 * Created lazily by getInstance and never cleared, so the first context it receives stays in
	 * use for the life of the process.
	 */
	private static DatabaseManager instance;

	int version = 1;

	/**
	 * Handed to the helper whenever openDatabase has to reopen the database.
	 */
	public Context context = null;

	/**
	 * Stays null if opening failed; the wrapper methods then catch the resulting exception, log it
	 * and return their fallback values.
	 */
	private SQLiteDatabase database = null;

	private DatabaseHelper dbHelper = null;

	/**
	 * Opens the database straight away, so the instance is usable as soon as getInstance returns
	 * it.
	 */
	private DatabaseManager(Context context) {
		this.context = context;
		openDatabase();
	}

	/**
	 * Synchronized so that concurrent first calls cannot build two instances; on later calls the
	 * context argument is ignored.
	 */
	public static synchronized DatabaseManager getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseManager(context);
		}
		return instance;
	}

	/**
	 * Sets the selection flag on the poi_info row whose key is pid, for example pid 42 gives
	 * "key=?" with argument "42". Returns the number of rows changed, which is 0 when nothing
	 * matched or the update failed.
	 */
	public int updatePoiSelected(long pid, int selected) {
		ContentValues values = new ContentValues();
		values.put("is_selected", selected);
		return update("poi_info", values, "key=?",
				new String[] { String.valueOf(pid) });
	}

	/**
	 * Because exceptions are swallowed, a return of 0 means either that no row matched or that the
	 * update threw; callers cannot tell the two apart.
	 */
	public int update(String tableName, ContentValues values,
			String whereClause, String[] whereArgs) {
		int count = 0;
		try {
			count = database.update(tableName, values, whereClause, whereArgs);
			Logger.debug("Database Operator updateData", "success");
		} catch (Exception e) {
			Logger.error("Database Operator updateData", e.getMessage(), e);

		}
		return count;
	}

	/**
	 * Always inserts a new row without looking for an existing one with the same download_id, and
	 * returns whatever insert returns.
	 */
	public long insertDownload(DownloadItem item, String destCode) {
		ContentValues values = new ContentValues();
		values.put("name", item.getName());
		values.put("url", item.getUrl());
		values.put("cover_url", item.getCoverUrl());
		values.put("download_id", item.getDownloadId());
		values.put("download_status", item.getStatus());
		values.put("group_name", item.getGroupName());
		values.put("dest_code", destCode);
		return insert("download", values);
	}

	/**
	 * @return the row ID of the newly inserted row, -1 if the insert failed,
	 *         or 0 if an exception was thrown
	 */
	public long insert(String tableName, ContentValues values) {

		// Starting at 0 keeps the exception path separate from SQLite's own -1 failure result.
		long row = 0;
		try {
			row = database.insert(tableName, null, values);
			// SQLite row IDs are positive, so any value above 0 means the row was written.
			if (row > 0) {
				Logger.debug("DatabaseOperator", "insert data in " + tableName
						+ " success");
			} else {
				Logger.warn("DatabaseOperator", "insert data failed");
			}
		} catch (Exception e) {
			Logger.error("Database Operator insertData", e.getMessage(), e);
		}
		return row;
	}

	/**
	 * @return the cursor, or null if the query threw an exception
	 */
	public Cursor query(String tableName, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy, String limit) {
		// Stays null when the query throws, and the getters below check for that before reading.
		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, selection,
					selectionArgs, groupBy, having, orderBy, limit);
		} catch (Exception e) {
			Logger.error("Database Operator queryData", e.getMessage(), e);
		}
		return cursor;
	}

	/**
	 * Returns the first row with this key, or null when there is none. Cursor indexes 0 to 5
	 * follow the order of the column array, so the array and the getters must change together.
	 */
	public PoiInfo getPoiInfo(long pid) {
		PoiInfo result = null;
		Cursor cursor = query(
				"poi_info",
				new String[] { "key", "nameCN", "nameLocal", "nameEng",
						"poiType", "poiSubType" }, "key=?",
				new String[] { String.valueOf(pid) }, null, null, null, null);
		if (cursor.moveToNext()) {
			result = new PoiInfo.Builder().key(cursor.getLong(0))
					.nameCN(cursor.getString(1)).nameLocal(cursor.getString(2))
					.nameEng(cursor.getString(3)).poiType(cursor.getInt(4))
					.poiSubType(cursor.getInt(5)).build();
		}
		cursor.close();
		return result;
	}

	/**
	 * Looks up the first rate for the exact from and to pair. Returns null both when no pair is
	 * stored and when the query failed.
	 */
	public Rate getRate(String from, String to) {
		Cursor cursor = query("rate", new String[] { "fromCurrency",
				"toCurrency", "rate", "time" }, "fromCurrency=? and toCurrency=?",
				new String[] { from, to }, null, null, null, null);
		if (cursor != null) {
			Rate rate = null;
			if (cursor.moveToNext()) {
				rate = new Rate.Builder().fromCurrency(cursor.getString(0))
						.toCurrency(cursor.getString(1)).rate(cursor.getDouble(2))
						.time(cursor.getString(3)).build();

			}
			cursor.close();
			return rate;
		}
		return null;
	}

	/**
	 * Returns an empty list when the destination has no articles, and null only when the query
	 * itself failed. Images are not loaded here; getImages fetches them by tid.
	 */
	public List<Article> getArticles(String dest) {
		Cursor cursor = query("article", new String[] { "tid", "timg",
				"title", "digest", "content", "ref", "template","adlink" },
				"dest_code=?", new String[] { dest }, null, null, null, null);

		if (cursor != null) {
			List<Article> articles = new ArrayList<Article>();
			while (cursor.moveToNext()) {
				Article article = new Article.Builder()
						.tid(cursor.getString(0)).timg(cursor.getString(1))
						.title(cursor.getString(2)).digest(cursor.getString(3))
						.content(cursor.getString(4)).ref(cursor.getString(5))
						.template(cursor.getString(6)).adlink(cursor.getString(7)).build();
				articles.add(article);
			}
			cursor.close();
			return articles;
		}
		return null;
	}

	/**
	 * Rows come back oldest first because of "update_time asc". The flag is matched as text, for
	 * example selected 1 becomes the argument "1".
	 */
	public List<PoiInfo> getSelectedPoiInfos(String destCode, int selected) {
		Cursor cursor = query(
				"poi_info",
				new String[] { "key", "nameCN", "nameLocal", "nameEng",
						"poiType", "poiSubType" }, "is_selected=? and dest_code=?",
				new String[] { String.valueOf(selected), destCode }, null, null,
				"update_time asc", null);
		List<PoiInfo> infos = new ArrayList<PoiInfo>();
		while (cursor.moveToNext()) {
			PoiInfo info = new PoiInfo.Builder().key(cursor.getLong(0))
					.nameCN(cursor.getString(1)).nameLocal(cursor.getString(2))
					.nameEng(cursor.getString(3)).poiType(cursor.getInt(4))
					.poiSubType(cursor.getInt(5)).build();
			infos.add(info);
		}
		cursor.close();
		return infos;
	}

	/**
	 * Reopens only when there is no handle or it has been closed, so repeated calls are cheap.
	 * Each reopen builds a fresh helper.
	 */
	public void openDatabase() {
		try {
			if (database == null || !database.isOpen()) {
				dbHelper = new DatabaseHelper(this, context);
				database = dbHelper.getWritableDatabase();
				Logger.debug("DatabaseOperator", "open Database success");
			}
		} catch (Exception e) {
			Logger.error("DatabaseOperator", "open Database fail", e);
		}
	}

	/**
	 * Writes the version for one named dataset, updating the existing row or inserting a new one.
	 * An empty name or a null version makes it return without touching the table.
	 */
	public void saveDataVersion(String dataName, Long version) {
		if (TextUtils.isEmpty(dataName) || version == null) {
			return;
		}
		Cursor cursor = query("data_version", new String[] { "version" },
				"name=?", new String[] { dataName }, null, null, null, null);
		ContentValues values = new ContentValues();
		boolean hasData = false;
		if (cursor != null) {
			if (cursor.moveToNext()) {
				hasData = true;
			}
		}
		// hasData is also false when the lookup returned null, so a failed lookup leads to an
		// insert.
		if (hasData) {
			values.put("version", version);
			update("data_version", values, "name=?",
					new String[] { dataName });
		} else {
			values.put("name", dataName);
			values.put("version", version);
			insert("data_version", values);
		}
		if (cursor != null) {
			cursor.close();
		}
	}

	/**
	 * Changes only the rate and time of the row with the same currency pair and never inserts. It
	 * returns true for any non-null rate regardless of how many rows matched, and false only for
	 * null.
	 */
	public boolean updateRate(Rate rate) {
		if (rate != null) {
			ContentValues values = new ContentValues();
			values.put("rate", rate.rate);
			values.put("time", rate.time);
			update("rate", values, "fromCurrency=? and toCurrency=?", new String[]{rate.fromCurrency, rate.toCurrency});
			return true;
		}
		return false;
	}

	/**
	 * Returns true only when at least one row was removed. No match and a thrown exception both
	 * give false.
	 */
	public boolean delete(String tableName, String whereClause,
			String[] whereArgs) {
		boolean result = false;
		try {
			int count = database.delete(tableName, whereClause, whereArgs);
			if (count > 0) {
				result = true;
			}
		} catch (Exception e) {
			Logger.error("Database Operator deleteData", e.getMessage(), e);
		}
		return result;
	}

	/**
	 * All or nothing: insertOrThrow throws on any failed row, the catch skips
	 * setTransactionSuccessful, and endTransaction then rolls back every row of the batch. A null
	 * or empty list returns false without opening a transaction.
	 */
	public boolean saveCurrencies(List<Currency> currencies) {
		if (CommonUtils.isEmpty(currencies)) {
			return false;
		}
		database.beginTransaction();
		try {
			for (Currency cur : currencies) {
				ContentValues values = new ContentValues();
				values.put("code", cur.code);
				values.put("name", cur.name);
				values.put("flag", cur.flag);
				database.insertOrThrow("currency", null, values);
			}
			database.setTransactionSuccessful();
			return true;
		} catch (Exception e) {
			Logger.error("insert currency fail", e.getMessage(), e);
		} finally {
			database.endTransaction();
		}
		return false;
	}

	/**
	 * Upserts each article by tid, tagged with the given version and destination, and replaces its
	 * image rows. Runs as one transaction, so one failure leaves the article and image tables as
	 * they were before the call.
	 */
	public boolean saveArticles(List<Article> articles, long version,
			String destCode) {
		if (CommonUtils.isEmpty(articles)) {
			return false;
		}
		database.beginTransaction();
		try {
			for (Article art : articles) {
				ContentValues values = new ContentValues();
				values.put("adlink", art.adlink);
				values.put("content", art.content);
				values.put("digest", art.digest);
				values.put("ref", art.ref);
				values.put("template", art.template);
				values.put("tid", art.tid);
				values.put("timg", art.timg);
				values.put("title", art.title);
				values.put("version", version);
				values.put("dest_code", destCode);
				// The lookup goes through the same transaction, so a tid inserted earlier in this
				// batch is found. A tid repeated in the list therefore updates the first copy
				// rather than failing.
				Cursor cursor = database.query("article",
						new String[] { "tid" }, "tid=?",
						new String[] { art.tid }, null, null, null, null);
				boolean exists = cursor.moveToNext();
				cursor.close();
				if (exists) {
					database.update("article", values, "tid=?",
							new String[] { art.tid });
					// drop the old images, they are inserted again below
					database.delete("image", "tid=?", new String[] { art.tid });
				} else {
					database.insertOrThrow("article", null, values);
				}
				// insert images;
				for (ImageInfo img : art.imgs) {
					ContentValues cv = new ContentValues();
					cv.put("ref", img.ref);
					cv.put("src", img.src);
					cv.put("tid", art.tid);
					database.insertOrThrow("image", null, cv);
				}
			}
			database.setTransactionSuccessful();
			return true;
		} catch (Exception e) {
			Logger.error("insert Article fail", e.getMessage(), e);
		} finally {
			database.endTransaction();
		}
		return false;
	}

	/**
	 * Reads every stored type with no filter; null only when the query failed.
	 */
	public List<PoiType> getPoiTypes() {
		Cursor cursor = query("poi_type", new String[] { "type", "subtype",
				"name"}, null, null, null, null, null, null);
		if (cursor != null) {
			List<PoiType> types = new ArrayList<PoiType>();
			while (cursor.moveToNext()) {
				PoiType pType = new PoiType.Builder().poiType(cursor.getInt(0))
						.poiSubType(cursor.getInt(1)).name(cursor.getString(2))
						.build();
				types.add(pType);
			}
			cursor.close();
			return types;
		}
		return null;
	}

	/**
	 * Same contract as getArticles: an empty list when the destination has none, null when the
	 * query failed.
	 */
	public List<Faq> getFaqs(String dest) {
		Cursor cursor = query("faq", new String[] { "fid", "question",
				"answer", "ref   ", "template" }, "dest_code=?",
				new String[] { dest }, null, null, null, null);
		if (cursor != null) {
			List<Faq> faqs = new ArrayList<Faq>();
			while (cursor.moveToNext()) {
				// fid is read as an int, while saveFaqs binds it as a string argument for its key
				// lookup.
				Faq faq = new Faq.Builder().fid(cursor.getInt(0))
						.question(cursor.getString(1))
						.answer(cursor.getString(2)).ref(cursor.getString(3))
						.template(cursor.getString(4)).build();
				faqs.add(faq);
			}
			cursor.close();
			return faqs;
		}
		return null;
	}

	/**
	 * Only checks whether a row with this id exists; the url value that is read is never used.
	 */
	public boolean isDownloaded(long downloadId) {
		Cursor cursor = query("download", new String[] { "url" },
				"download_id=?", new String[] { String.valueOf(downloadId) },
				null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToNext()) {
				cursor.close();
				return true;
			}
			cursor.close();
			return false;
		}
		return false;
	}

	/**
	 * True when at least one download row with this id was changed.
	 */
	public boolean updateDownloadStatus(long downloadId, int status) {
		ContentValues values = new ContentValues();
		values.put("download_status", status);
		return update("download", values, "download_id=?",
				new String[] { String.valueOf(downloadId) }) > 0;

	}

	/**
	 * Synchronized on the manager and matched by name only. A name that is already stored is
	 * skipped even if its type or subtype differ, so existing rows are never changed.
	 */
	public synchronized boolean savePoiTypes(List<PoiType> types) {
		if (CommonUtils.isEmpty(types)) {
			return false;
		}
		database.beginTransaction();
		try {
			for (PoiType type : types) {
				// skip names that are already stored
				Cursor cursor = database.query("poi_type",
						new String[] { "name" }, "name=?",
						new String[] { type.name }, null, null, null, null);
				if (cursor.moveToNext()) {
					cursor.close();
					continue;
				}
				cursor.close();
				ContentValues values = new ContentValues();
				values.put("type", type.poiType);
				values.put("subtype", type.poiSubType);
				values.put("name", type.name);
				database.insertOrThrow("poi_type", null, values);
			}
			database.setTransactionSuccessful();
			return true;
		} catch (Exception e) {
			Logger.error("insert POI_type fail", e.getMessage(), e);
		} finally {
			database.endTransaction();
		}
		return false;
	}

	/**
	 * Upserts each FAQ by fid. On update, the version and dest_code columns are overwritten with
	 * the values of this call.
	 */
	public boolean saveFaqs(List<Faq> faqs, long version, String destCode) {
		if (CommonUtils.isEmpty(faqs)) {
			return false;
		}
		database.beginTransaction();
		try {
			for (Faq faq : faqs) {
				ContentValues values = new ContentValues();
				values.put("fid", faq.fid);
				values.put("question", faq.question);
				values.put("answer", faq.answer);
				values.put("ref   ", faq.ref);
				// The FAQ order is stored in the column f_order.
				values.put("f_order", faq.order);
				values.put("tags", faq.tags);
				values.put("status", faq.status);
				values.put("template", faq.template);
				values.put("version", version);
				values.put("dest_code", destCode);
				// update duplicate
				Cursor cursor = database.query("faq", new String[] { "fid" },
						"fid=?", new String[] { String.valueOf(faq.fid) }, null,
						null, null, null);
				boolean exists = cursor.moveToNext();
				cursor.close();
				if (exists) {
					database.update("faq", values, "fid=?",
							new String[] { String.valueOf(faq.fid) });
				} else {
					database.insertOrThrow("faq", null, values);
				}
			}
			database.setTransactionSuccessful();
			return true;
		} catch (Exception e) {
			Logger.error("insert FAQ fail", e.getMessage(), e);
		} finally {
			database.endTransaction();
		}
		return false;
	}

	/**
	 * Reads every stored currency; null only when the query failed.
	 */
	public List<Currency> getCurrencies() {
		Cursor cursor = query("currency", new String[] { "code", "name", "flag" }, null,
				null, null, null, null, null);
		if (cursor != null) {
			List<Currency> currencies = new ArrayList<Currency>();
			while (cursor.moveToNext()) {
				Currency cur = new Currency.Builder().code(cursor.getString(0))
						.name(cursor.getString(1)).flag(cursor.getString(2)).build();
				currencies.add(cur);
			}
			cursor.close();
			return currencies;
		}
		return null;
	}

	/**
	 * Reads the image rows that saveArticles wrote for one article id, in storage order.
	 */
	public List<ImageInfo> getImages(String articleId) {
		Cursor cursor = query("image", new String[] { "ref", "src" }, "tid=?",
				new String[] { articleId }, null, null, null, null);
		if (cursor != null) {
			List<ImageInfo> infos = new ArrayList<ImageInfo>();
			while (cursor.moveToNext()) {
				ImageInfo info = new ImageInfo.Builder()
						.ref(cursor.getString(0)).src(cursor.getString(1)).build();
				infos.add(info);
			}
			cursor.close();
			return infos;
		}
		return null;
	}

	/**
	 * True only when at least one matching row was deleted.
	 */
	public boolean deleteDownload(long downloadId) {
		return delete("download", "download_id=?",
				new String[] { String.valueOf(downloadId) });
	}

	/**
	 * Inserts every rate without a lookup; an update of an existing pair goes through updateRate
	 * instead. Any failed insert rolls back the whole batch.
	 */
	public boolean saveRates(List<Rate> rates) {
		if (CommonUtils.isEmpty(rates)) {
			return false;
		}
		database.beginTransaction();
		try {
			for (Rate rate : rates) {
				ContentValues values = new ContentValues();
				values.put("fromCurrency", rate.fromCurrency);
				values.put("toCurrency", rate.toCurrency);
				values.put("rate", rate.rate);
				values.put("time", rate.time);
				database.insertOrThrow("rate", null, values);
			}
			database.setTransactionSuccessful();
			return true;
		} catch (Exception e) {
			Logger.error("insert rate fail", e.getMessage(), e);
		} finally {
			database.endTransaction();
		}
		return false;
	}

	/**
	 * Upserts by key. values never holds is_selected or update_time, so updating an existing point
	 * keeps its selection state while every other field is replaced.
	 */
	public boolean savePoiInfos(List<PoiInfo> poiInfos, long version,
			String destCode) {
		if (CommonUtils.isEmpty(poiInfos)) {
			return false;
		}
		database.beginTransaction();
		try {
			for (PoiInfo info : poiInfos) {
				ContentValues values = new ContentValues();
				values.put("key", info.key);
				values.put("nameCN", info.nameCN);
				values.put("nameLocal", info.nameLocal);
				values.put("nameEng", info.nameEng);
				values.put("latitude", info.latitude);
				values.put("longitude", info.longitude);
				values.put("poiType", info.poiType);
				values.put("poiSubType", info.poiSubType);
				values.put("countryCode", info.countryCode);
				values.put("countryName", info.countryName);
				values.put("cityCode", info.cityCode);
				values.put("cityName", info.cityName);
				values.put("status", info.status);
				values.put("version", version);
				values.put("dest_code", destCode);
				// update duplicate
				Cursor cursor = database.query("poi_info",
						new String[] { "key" }, "key=?",
						new String[] { String.valueOf(info.key) }, null, null,
						null, null);
				boolean exists = cursor.moveToNext();
				cursor.close();
				if (exists) {
					database.update("poi_info", values, "key=?",
							new String[] { String.valueOf(info.key) });
				} else {
					database.insertOrThrow("poi_info", null, values);
				}
			}
			database.setTransactionSuccessful();
			return true;
		} catch (Exception e) {
			Logger.error("insert PoiInfo fail", e.getMessage(), e);
		} finally {
			database.endTransaction();
		}
		return false;
	}

	/**
	 * Returns the first template with this name, or null when none exists or the query failed.
	 */
	public Template getTemplate(String name) {
		Cursor cursor = query("template", new String[] { "src", "name" },
				"name=?", new String[] { name }, null, null, null, null);
		if (cursor != null) {
			Template template = null;
			if (cursor.moveToNext()) {
				template = new Template.Builder().src(cursor.getString(0))
						.name(cursor.getString(1)).build();
			}
			cursor.close();
			return template;
		}
		return null;
	}

	/**
	 * Always returns a list, empty on failure. The constructor takes the arguments in a different
	 * order from the columns: mid, title, content, then create_time (index 4) as a long, linkUrl
	 * (index 3) and is_read (index 5).
	 */
	public List<Product> getSysMessages() {
		Cursor cursor = query("sys_msg", new String[] { "mid", "title",
				"content", "linkUrl", "create_time", "is_read" }, null, null,
				null, null, null, null);
		List<Product> messages = new ArrayList<Product>();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				Product msg = new Product(cursor.getString(0), cursor.getString(1),cursor.getString(2),cursor.getLong(4),cursor.getString(3),cursor.getInt(5));
				messages.add(msg);
			}
			cursor.close();
		}
		return messages;
	}

	/**
	 * Upserts by name, so saving a template name a second time replaces its src.
	 */
	public boolean saveTemplates(List<Template> templates) {
		if (CommonUtils.isEmpty(templates)) {
			return false;
		}
		database.beginTransaction();
		try {
			for (Template tpl : templates) {
				ContentValues values = new ContentValues();
				values.put("name", tpl.name);
				values.put("src", tpl.src);
				Cursor cursor = database.query("template",
						new String[] { "name" }, "name=?",
						new String[] { tpl.name }, null, null, null, null);
				boolean exists = cursor.moveToNext();
				cursor.close();
				if (exists) {
					database.update("template", values, "name=?",
							new String[] { tpl.name });
				} else {
					database.insertOrThrow("template", null, values);
				}
			}
			database.setTransactionSuccessful();
			return true;
		} catch (Exception e) {
			Logger.error("insert template fail", e.getMessage(), e);
		} finally {
			database.endTransaction();
		}
		return false;
	}

	/**
	 * count(*) always yields exactly one row, so the normal path reads the number of messages
	 * whose is_read is 0.
	 */
	public int getUnreadCount() {
		Cursor cursor = database.rawQuery(
				"select count(*) xcount  from sys_msg where is_read=0", null);
		if (cursor.moveToNext()) {
			int count = cursor.getInt(0);
			cursor.close();
			return count;
		}
		return 0;
	}

	/**
	 * Keyed by url, so a later row with the same url replaces an earlier one. Only status and
	 * download id are set on each item; always returns a map, empty on failure.
	 */
	public Map<String, DownloadItem> getDownloads(String destCode) {
		Cursor cursor = query("download", new String[] { "url",
				"download_status", "download_id" }, "dest_code=?",
				new String[] { destCode }, null, null, null, null);
		Map<String, DownloadItem> map = new HashMap<String, DownloadItem>();
		if (cursor != null) {
			DownloadItem di = null;
			while(cursor.moveToNext()) {
				di = new DownloadItem();
				di.setStatus(cursor.getInt(1));
				di.setDownloadId(cursor.getLong(2));
				map.put(cursor.getString(0), di);
			}
			cursor.close();
		}
		return map;
	}

	/**
	 * Upserts by mid. is_read is not part of values, so re-saving a message the user has read
	 * keeps it marked as read.
	 */
	public boolean saveSysMessages(List<SysMessage> message) {
		if (CommonUtils.isEmpty(message)) {
			return false;
		}
		database.beginTransaction();
		try {
			for (SysMessage msg : message) {
				ContentValues values = new ContentValues();
				values.put("mid", msg.mid);
				values.put("title", msg.title);
				values.put("content", msg.content);
				values.put("create_time", msg.createTime);
				values.put("linkUrl", msg.linkUrl);
				Cursor cursor = database.query("sys_msg",
						new String[] { "mid" }, "mid=?",
						new String[] { msg.mid }, null, null, null, null);
				boolean exists = cursor.moveToNext();
				cursor.close();
				if (exists) {
					database.update("sys_msg", values, "mid=?",
							new String[] { msg.mid });
				} else {
					database.insertOrThrow("sys_msg", null, values);
				}
			}
			database.setTransactionSuccessful();
			return true;
		} catch (Exception e) {
			Logger.error("insert SysMsg fail", e.getMessage(), e);
		} finally {
			database.endTransaction();
		}
		return false;
	}

	/**
	 * Selects rows with download_status 2 for the destination and fills every field of each item.
	 * Returns an empty list when nothing matches or the query failed.
	 */
	public List<DownloadItem> getCompletedDownloads(String destCode) {
		Cursor cursor = query("download", new String[] { "url",
				"download_status", "download_id", "cover_url", "name",
				"group_name" }, "download_status=? and dest_code=?",
				new String[] { String.valueOf(2), destCode }, null, null, null, null);
		List<DownloadItem> items = new ArrayList<DownloadItem>();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				DownloadItem item = new DownloadItem(cursor.getLong(2),
						cursor.getString(0), cursor.getString(4),
						cursor.getInt(1), cursor.getString(3),
						cursor.getString(5));
				items.add(item);
			}
			cursor.close();
		}
		return items;
	}

	/**
	 * Returns null when no version is stored for the key or the query failed, so callers can tell
	 * "never saved" apart from a stored 0.
	 */
	public Long getDataVersion(String key) {
		Cursor cursor = query("data_version", new String[] { "version" },
				"name=?", new String[] { key }, null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToNext()) {
				Long vers = cursor.getLong(0);
				cursor.close();
				return vers;
			}
			cursor.close();
		}
		return null;
	}

	/**
	 * Sets is_read to 1, which removes the message from getUnreadCount's total, and returns the
	 * number of rows changed.
	 */
	public int markMessageRead(String mid) {
		ContentValues values = new ContentValues();
		values.put("is_read", 1);
		return update("sys_msg", values, "mid=?", new String[] { mid });
	}

}
