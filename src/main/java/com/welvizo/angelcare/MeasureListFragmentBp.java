/*
 * Builds the rows of a blood pressure list for the base MeasureListFragment, one calendar day at a
 * time. getShowList walks from the start time to the end time, queries the listener for the
 * current account's readings inside each day's 00:00:01 to 23:59:59 window, and emits a no-data
 * row for an empty day or one row per reading. Each reading row carries the bps, bpd and pulse
 * values and two separate changes, bps against the previous bps and bpd against the previous bpd.
 * Rows are inserted at index 0, so the last day of the range ends up first.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.widget.AdapterView;

import com.google.analytics.tracking.android.MapBuilder;
import com.welvizo.angelcare.db.Db;
import com.welvizo.angelcare.db.data.BloodPressure;
import com.welvizo.angelcare_cn_hm.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class MeasureListFragmentBp extends MeasureListFragment {
    
    private final String CHANGE_LAYOUT_KEY = "hasData";
    private final String KEY_DAY = "day";
    private final String KEY_WEEK = "week";
    private final String KEY_DELTA_IMG = "deltaImg";
    private final String KEY_DELTA_VALUE = "deltaValue";
    private final String KEY_DELTA_IMG1 = "deltaImg1";
    private final String KEY_DELTA_VALUE1 = "deltaValue1";
    private final String KEY_BPS = "bps";
    private final String KEY_BPD = "bpd";
    private final String KEY_PULSE = "pulse";
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Sets the screen name on the analytics tracker before sending, so the app-view hit
        // carries it.
        easyTracker.set("&cd", "View_Measure_BP_Chart");
        easyTracker.send(MapBuilder.createAppView().build());
    }
    
    @Override
    public int getUpdateCode() {
        return 22;
    }
    
    @Override
    String getHeaderTitle() {
        return getResources().getString(R.string.btn_menu_manage_bp);
    }

    @Override
    long getLastDataTimeMill() {
        // Gives -1 while no activity is attached, otherwise the latest pressure data time for the
        // current account.
        return (activity != null) ? Db.getInstance(activity).getBpLastDataTime(listener.getNowAccount()) : -1 ;
    }

    @Override
    ArrayList<HashMap<String, String>> getShowList(long startTimeMill,long endTimeMill) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdfNodata = new SimpleDateFormat("dd/MM E");
        ArrayList<HashMap<String, String>>  list = new ArrayList<HashMap<String, String>>();
        // pre and pre1 hold the previous reading's bps and bpd across every day of the range; 0
        // means no earlier reading, and a stored 0 also resets that comparison.
        int pre = 0;
        int pre1 = 0;
        cal.setTimeInMillis(startTimeMill);
        // Milliseconds are never reset, so each window keeps those of startTimeMill; the last day
        // is included whenever its 00:00:01 mark is not after endTimeMill.
        while(cal.getTimeInMillis() <= endTimeMill){
            // calculate day time
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 1);
            long timeMillStart = cal.getTimeInMillis();

            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            long timeMillEnd = cal.getTimeInMillis();
            // Back to 00:00:01, so after the one-day step the loop test sees the start of that day.
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 1);
            
            // get data
            ArrayList<BloodPressure>  data = listener.getBloodPressureData(listener.getNowAccount(), timeMillStart, timeMillEnd);
            SimpleDateFormat sdfDay = new SimpleDateFormat("MM/dd\nHH:mm");
            SimpleDateFormat sdfWeek = new SimpleDateFormat("E");
            MyApplication.log("LIST", sdfDay.format(cal.getTime()) + "  data =[" + data + "]");
            
            // A day with null or empty data still gets one row with its date and weekday.
            if(data == null || data.isEmpty()){
                HashMap<String, String>  map = new HashMap<String, String>();
                map.put(CHANGE_LAYOUT_KEY, "false");
                map.put(KEY_DAY, sdfNodata.format(cal.getTime()));
                list.add(0,map);
            } else {
                for(int i=0; i<data.size(); i++){
                    HashMap<String, String>  map = new HashMap<String, String>();
                    BloodPressure bpData = data.get(i);
                    int bps = bpData.getBps();
                    int bpd = bpData.getBpd();
                    int pulse = bpData.getPulse();
                    
                    // bps change: current minus previous, with one of three image strings for no
                    // comparison or no change, a drop, or a rise; pre 130 and bps 124 give "-6".
                    if(pre==0){
                        map.put(KEY_DELTA_IMG, "2130837737");
                        map.put(KEY_DELTA_VALUE, "");
                    } else {
                        
                        if(pre > bps){
                            map.put(KEY_DELTA_IMG, "2130837712");
                            map.put(KEY_DELTA_VALUE, (bps-pre)+"");
                        } else if(pre == bps){
                            map.put(KEY_DELTA_IMG, "2130837737");
                            map.put(KEY_DELTA_VALUE, 0+"");
                        } else {
                            map.put(KEY_DELTA_IMG, "2130837730");
                            map.put(KEY_DELTA_VALUE, (bps-pre)+"");
                        }
                    }
                    pre = bps;
                    
                    // bpd change, computed the same way but under its own keys so the two values
                    // never mix; pre1 90 and bpd 94 give "4" with the rise image.
                    if(pre1==0){
                        map.put(KEY_DELTA_IMG1, "2130837737");
                        map.put(KEY_DELTA_VALUE1, "");
                    } else {
                        
                        if(pre1 > bpd){
                            map.put(KEY_DELTA_IMG1, "2130837712");
                            map.put(KEY_DELTA_VALUE1, (bpd-pre1)+"");
                        } else if(pre1 == bpd){
                            map.put(KEY_DELTA_IMG1, "2130837737");
                            map.put(KEY_DELTA_VALUE1, 0+"");
                        } else {
                            map.put(KEY_DELTA_IMG1, "2130837730");
                            map.put(KEY_DELTA_VALUE1, (bpd-pre1)+"");
                        }
                    }
                    pre1 = bpd;
                    
                    map.put(KEY_DAY, sdfDay.format(bpData.getTime()));
                    map.put(KEY_WEEK, sdfWeek.format(bpData.getTime()));
                    
                    // set data value
                    map.put(KEY_BPS, bps+"");
                    map.put(KEY_BPD, bpd+"");
                    // Pulse is shown after a string resource prefix.
                    map.put(KEY_PULSE, getString(R.string.listitem_bp_pulse) +pulse);

                    map.put(CHANGE_LAYOUT_KEY, "true");
                    
                    // add to list
                    MyApplication.log("LIST", "[" +map+ "]");
                    // Index 0 again, so a day's readings end up in reverse of the order the
                    // listener returned them.
                    list.add(0,map);
                }
            }
            // one day ahead
            cal.add(Calendar.DATE, 1);
        }
        return list;
    }

    @Override
    String getChangeLayoutKey() {
        return CHANGE_LAYOUT_KEY;
    }

    @Override
    int getListLayoutNoDataResourcesId() {
        return R.layout.list_item_nodata;
    }

    @Override
    int getListLayoutResourcesId() {
        return R.layout.list_item_bp;
    }

    @Override
    String[] getListAdapterFromKey() {
        // Keys pair by index with the view ids from getListAdapterToId, so both arrays must keep
        // the same order and length.
        String[] from = {KEY_DAY, KEY_WEEK, KEY_BPS, KEY_BPD, KEY_PULSE};
        return from;
    }

    @Override
    int[] getListAdapterToId() {
        int[] to = {R.id.textLabelDay, R.id.textLabelWeek, R.id.textValueBps, R.id.textValueBpd, R.id.textValuePulse};
        return to;
    }

    @Override
    AdapterView.OnItemClickListener getListItemClickEvent() {
        return null;
    }

    @Override
    void loadData(String account) {
    }
}
