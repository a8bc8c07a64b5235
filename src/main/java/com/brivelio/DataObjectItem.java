package com.brivelio;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value of a chart point. Its colour comes from CircleColor for the given type ("systolic",
 * "diastolic", "glucose", "oximeter", "bmi", "stepCount", "stepDist"); x and y are the screen
 * position MyCanvas stores while drawing.
 */
public class DataObjectItem implements Parcelable {
	private String format;
	private float value;
	private int color;
	private float x, y;

	public DataObjectItem(Activity act, String type, String format, float value) {
		this.format = format;
		this.value = value;
		this.color = CircleColor.getColor(act, type, value);
	}

	private DataObjectItem(Parcel in) {
		format = in.readString();
		value = in.readFloat();
		color = in.readInt();
		x = in.readFloat();
		y = in.readFloat();
	}

	public float getValue() {
		return value;
	}

	public String getFormat() {
		return format;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(format);
		dest.writeFloat(value);
		dest.writeInt(color);
		dest.writeFloat(x);
		dest.writeFloat(y);
	}

	public static final Parcelable.Creator<DataObjectItem> CREATOR = new Parcelable.Creator<DataObjectItem>() {
		@Override
		public DataObjectItem createFromParcel(Parcel in) {
			return new DataObjectItem(in);
		}

		@Override
		public DataObjectItem[] newArray(int size) {
			return new DataObjectItem[size];
		}
	};
}
