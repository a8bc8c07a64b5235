package com.welvizo.angelcare;

/**
 * A chart's time ranges, [start, end] in ms since 1970, for the list shown in its place.
 */
public interface MeasureChartListInterface {
	public long[] getShowRange();

	public long[] getShowRangeChart();
}
