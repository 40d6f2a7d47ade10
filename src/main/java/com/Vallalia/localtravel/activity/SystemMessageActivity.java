/*
 * Lists system messages read from the local database, with an item click listener, and shows an
 * empty-state view when nothing is stored.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.model.Product;

import java.util.List;

public class SystemMessageActivity extends BaseActivity {
	
	private View emptyView;
	private ListView listView;
	SystemMessageAdapter messageAdapter;

	Context context;
	DatabaseManager localDb;

	private void initList() {
		initTopBar();
		
		emptyView = findViewById(R.id.noDataLayout);
		
		listView = (ListView) findViewById(R.id.sys_msg_list);
		messageAdapter = new SystemMessageAdapter(this, this);
		listView.setAdapter(messageAdapter);
		listView.setOnItemClickListener(new SystemMessageItemClickListener(this));
	}

	/**
	 * Reads all stored system messages and appends them to the adapter. This runs only once, from
	 * onCreate, after initList has created the adapter.
	 */
	private void loadMessages() {
		List<Product> data = localDb.getSysMessages();
		messageAdapter.addMessages(data);

		// Shown only when the adapter is empty after loading; nothing here hides it again.
		if (messageAdapter.getCount() < 1) {
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_sys_msg);
		context = this;
		localDb = DatabaseManager.getInstance(this);

		initList();
		loadMessages();
	}
}
