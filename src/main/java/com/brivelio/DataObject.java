package com.brivelio;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point of a chart: its items (one per line drawn) and a Bundle of extra values such as
 * "date" and "pulse". type is the chart's data type (0 BP, 1 BG, 2 BO, 3 weight, 4 steps).
 */
public class DataObject implements Parcelable {
	private int type;
	private Bundle bundle;
	private DataObjectItem[] items;

	public DataObject(int type, Bundle b, DataObjectItem... items) {
		this.type = type;
		this.bundle = (b != null) ? b : new Bundle();
		this.items = (items != null) ? items : new DataObjectItem[0];
	}

	private DataObject(Parcel in) {
		type = in.readInt();
		bundle = in.readBundle(DataObject.class.getClassLoader());
		items = in.createTypedArray(DataObjectItem.CREATOR);
	}

	public DataObjectItem[] getItems() {
		return items;
	}

	public Bundle getBundle() {
		return bundle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
		dest.writeBundle(bundle);
		dest.writeTypedArray(items, flags);
	}

	public static final Parcelable.Creator<DataObject> CREATOR = new Parcelable.Creator<DataObject>() {
		@Override
		public DataObject createFromParcel(Parcel in) {
			return new DataObject(in);
		}

		@Override
		public DataObject[] newArray(int size) {
			return new DataObject[size];
		}
	};
}
