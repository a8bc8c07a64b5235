/*
 * Local SQLite store of measurements per account, in five tables: blood pressure, glucose, oxygen,
 * weight with fat, and pedometer. Each table has account and time plus value columns, and
 * UNIQUE(account, time) replaces on conflict. getInstance hands out one helper per application
 * context. Arrays of JSON records go in through insert, one transaction per array. Reads return
 * one account's records in a closed time range in ascending time, pedometer rows summed per local
 * day, or the newest stored time of a table.
 */
package com.welvizo.angelcare.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvizo.angelcare.db.data.BloodGlucose;
import com.welvizo.angelcare.db.data.BloodOxygen;
import com.welvizo.angelcare.db.data.BloodPressure;
import com.welvizo.angelcare.db.data.Pedometer;
import com.welvizo.angelcare.db.data.WeightFat;
import com.welvizo.angelcare.util.Util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The measurements fetched from the server, one table per kind, keyed by watched account and
 * time (ms since 1970). A record of an account and time already stored is replaced.
 */
public class Db extends SQLiteOpenHelper {
	private static final String DB_NAME = "angelcare.db";
	private static final int DB_VERSION = 1;
	private static final String T_BP = "blood_pressure", T_BG = "blood_glucose", T_BO = "blood_oxygen",
			T_WT = "weight_fat", T_PED = "pedometer";
	/**
	 * Both bounds are inclusive: a record at exactly end is returned.
	 */
	private static final String WHERE_RANGE = "account=? AND time>=? AND time<=?";

	private static Db instance = null;
	private final Context appContext;

	/**
	 * Synchronized so that concurrent first calls build only one helper. The application context
	 * is kept, so no activity is held by the singleton.
	 */
	public static synchronized Db getInstance(Context context) {
		Context app = context.getApplicationContext();
		// a new application (a new test, for one) gets a new helper
		if (instance == null || instance.appContext != app) {
			instance = new Db(app);
		}
		return instance;
	}

	private Db(Context appContext) {
		super(appContext, DB_NAME, null, DB_VERSION);
		this.appContext = appContext;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db, T_BP, "bps INTEGER, bpd INTEGER, pulse INTEGER");
		createTable(db, T_BG, "bg INTEGER");
		createTable(db, T_BO, "bo INTEGER, pulse INTEGER");
		createTable(db, T_WT, "weight INTEGER, bmi REAL, fat INTEGER");
		createTable(db, T_PED, "step INTEGER, dist INTEGER");
	}

	private void createTable(SQLiteDatabase db, String table, String columns) {
		// The REPLACE conflict clause makes a second record for the same account and time
		// overwrite the first, so data fetched again does not duplicate rows.
		db.execSQL("CREATE TABLE " + table + " (account TEXT NOT NULL, time INTEGER NOT NULL, " + columns
				+ ", UNIQUE(account, time) ON CONFLICT REPLACE)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String[] tables = {T_BP, T_BG, T_BO, T_WT, T_PED};
		// An upgrade discards every stored measurement and recreates empty tables; nothing is
		// migrated.
		for (int i = 0; i < tables.length; i++) db.execSQL("DROP TABLE IF EXISTS " + tables[i]);
		onCreate(db);
	}

	/* ---- inserts of the service: data is the reply's array of records ---- */

	/** Records [{time, bps, bpd, pulse}] of action 22. */
	public int insertBloodPressure(String account, JSONArray data) {
		return insert(T_BP, account, data, "bps", "bpd", "pulse");
	}

	/** Records [{time, bg}] of action 23. */
	public int insertBloodGlucose(String account, JSONArray data) {
		return insert(T_BG, account, data, "bg");
	}

	/** Records [{time, bo, pulse}] of action 24. */
	public int insertBloodOxygen(String account, JSONArray data) {
		return insert(T_BO, account, data, "bo", "pulse");
	}

	/** Records [{time, step, dist}] of action 25. */
	public int insertPedometer(String account, JSONArray data) {
		return insert(T_PED, account, data, "step", "dist");
	}

	/** Records [{time, weight, bmi, fat}] of action 26. */
	public int insertWeightFat(String account, JSONArray data) {
		return insert(T_WT, account, data, "weight", "bmi", "fat");
	}

	/** Stores each record with a time; returns the number stored. */
	private synchronized int insert(String table, String account, JSONArray data, String... columns) {
		// A null account or null data stores nothing and returns 0.
		if (account == null || data == null) return 0;
		SQLiteDatabase db = getWritableDatabase();
		int count = 0;
		// One transaction covers the whole array. If anything throws, setTransactionSuccessful is
		// skipped and every row of this call is rolled back.
		db.beginTransaction();
		try {
			for (int i = 0; i < data.length(); i++) {
				JSONObject obj = data.optJSONObject(i);
				// Non-object entries and records without a time are skipped and not counted.
				if (obj == null || !obj.has("time")) continue;
				ContentValues cv = new ContentValues();
				cv.put("account", account);
				// A time that cannot be read as a number becomes 0.
				cv.put("time", obj.optLong("time"));
				// Each named column is read from the record, and a missing or non-numeric value is
				// stored as 0.
				for (int c = 0; c < columns.length; c++) {
					// INTEGER columns keep whole numbers as integers, bmi keeps its fraction
					cv.put(columns[c], obj.optDouble(columns[c], 0));
				}
				// Rows that replaced an existing record are counted too, so count is the number
				// written, not the number new.
				if (db.insertWithOnConflict(table, null, cv, SQLiteDatabase.CONFLICT_REPLACE) != -1) count++;
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		return count;
	}

	/* ---- range queries, ascending time ---- */

	private Cursor query(String table, String columns, String account, long start, long end) {
		// Table and column names are concatenated from internal constants, while the values are
		// bound as arguments. A null account is matched as "", which finds only rows stored with
		// an empty account.
		return getReadableDatabase().rawQuery("SELECT time, " + columns + " FROM " + table + " WHERE "
				+ WHERE_RANGE + " ORDER BY time ASC",
				new String[] {(account != null) ? account : "", String.valueOf(start), String.valueOf(end)});
	}

	public ArrayList<BloodPressure> getBloodPressureData(String account, long start, long end) {
		ArrayList<BloodPressure> list = new ArrayList<BloodPressure>();
		Cursor c = query(T_BP, "bps, bpd, pulse", account, start, end);
		try {
			while (c.moveToNext()) list.add(new BloodPressure(c.getLong(0), c.getInt(1), c.getInt(2), c.getInt(3)));
		} finally {
			c.close();
		}
		return list;
	}

	public ArrayList<BloodGlucose> getBloodGlucoseData(String account, long start, long end) {
		ArrayList<BloodGlucose> list = new ArrayList<BloodGlucose>();
		Cursor c = query(T_BG, "bg", account, start, end);
		try {
			while (c.moveToNext()) list.add(new BloodGlucose(c.getLong(0), c.getInt(1)));
		} finally {
			c.close();
		}
		return list;
	}

	public ArrayList<BloodOxygen> getBloodOxygenData(String account, long start, long end) {
		ArrayList<BloodOxygen> list = new ArrayList<BloodOxygen>();
		Cursor c = query(T_BO, "bo, pulse", account, start, end);
		try {
			while (c.moveToNext()) list.add(new BloodOxygen(c.getLong(0), c.getInt(1), c.getInt(2)));
		} finally {
			c.close();
		}
		return list;
	}

	public ArrayList<WeightFat> getWeightData(String account, long start, long end) {
		ArrayList<WeightFat> list = new ArrayList<WeightFat>();
		Cursor c = query(T_WT, "weight, bmi, fat", account, start, end);
		try {
			while (c.moveToNext()) list.add(new WeightFat(c.getLong(0), c.getInt(1), c.getFloat(2), c.getInt(3)));
		} finally {
			c.close();
		}
		return list;
	}

	/** Steps and distance summed per local calendar day; one Pedometer per day with records. */
	public ArrayList<Pedometer> getSportDaySumData(String account, long start, long end) {
		ArrayList<Pedometer> list = new ArrayList<Pedometer>();
		Cursor c = query(T_PED, "step, dist", account, start, end);
		try {
			Calendar cal = Calendar.getInstance();
			// A day of -1 means no day has started yet. Times come in ascending order, so all
			// records of one day arrive together.
			long day = -1;
			int step = 0, dist = 0;
			while (c.moveToNext()) {
				cal.setTimeInMillis(c.getLong(0));
				// Records with the same day key are summed: 100 steps at 08:00 and 250 at 19:00 on
				// one day give a single Pedometer of 350 steps.
				long d = Util.getDayTimeMillRange(cal)[0];
				if (d != day) {
					// The finished day is added before a new one starts. The last day is added
					// after the loop, since no later record triggers it.
					if (day != -1) list.add(new Pedometer(day, step, dist));
					day = d;
					step = 0;
					dist = 0;
				}
				step += c.getInt(1);
				dist += c.getInt(2);
			}
			if (day != -1) list.add(new Pedometer(day, step, dist));
		} finally {
			c.close();
		}
		return list;
	}

	/* ---- newest record time of an account, -1 when none ---- */

	private long lastTime(String table, String account) {
		// A null account returns -1, the same as when no record exists.
		if (account == null) return -1;
		Cursor c = getReadableDatabase().rawQuery("SELECT MAX(time) FROM " + table + " WHERE account=?",
				new String[] {account});
		try {
			// MAX over no rows yields one NULL row, so the isNull check maps that case to -1.
			return (c.moveToFirst() && !c.isNull(0)) ? c.getLong(0) : -1;
		} finally {
			c.close();
		}
	}

	public long getBpLastDataTime(String account) {
		return lastTime(T_BP, account);
	}

	public long getBgLastDataTime(String account) {
		return lastTime(T_BG, account);
	}

	public long getBoLastDataTime(String account) {
		return lastTime(T_BO, account);
	}

	public long getWtLastDataTime(String account) {
		return lastTime(T_WT, account);
	}

	public long getPedometerLastDataTime(String account) {
		return lastTime(T_PED, account);
	}
}
