/*
 * Builds the rows of a blood oxygen list for the base MeasureListFragment. getShowList fetches
 * every reading of the range in one call and merges runs of readings at most one second apart into
 * one item whose oxygen and pulse are the run's integer averages. It then emits one row per item,
 * adding no-data rows for days that are stepped over. Each data row also carries the item's start
 * and end times as strings. The other overrides supply the header title, the row layouts and the
 * matching arrays of map keys and view ids.
 */
package com.welvizo.angelcare;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.google.analytics.tracking.android.MapBuilder;
import com.welvizo.angelcare.db.Db;
import com.welvizo.angelcare.db.data.BloodOxygen;
import com.welvizo.angelcare_cn_hm.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class MeasureListFragmentBo extends MeasureListFragment{
    
    private final String CHANGE_LAYOUT_KEY = "hasData";
    private final String KEY_DAY = "day";
    private final String KEY_WEEK = "week";
    private final String KEY_DELTA_IMG = "deltaImg";
    private final String KEY_DELTA_VALUE = "deltaValue";
    private final String KEY_DELTA_IMG1 = "deltaImg1";
    private final String KEY_DELTA_VALUE1 = "deltaValue1";
    private final String KEY_BO = "bpd";
    private final String KEY_PULSE = "pulse";
    private final String KEY_DATA_START_MILL = "mill_start";
    private final String KEY_DATA_END_MILL = "mill_end";
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        easyTracker.set("&cd", "View_Measure_BO_Chart");
        easyTracker.send(MapBuilder.createAppView().build());
    }
    
    @Override
    public int getUpdateCode() {
        return 24;
    }

    @Override
    String getHeaderTitle() {
        return getResources().getString(R.string.btn_menu_manage_bo);
    }

    @Override
    long getLastDataTimeMill() {
        return (activity != null) ? Db.getInstance(activity).getBoLastDataTime(listener.getNowAccount()) : -1 ;
    }

    @Override
    ArrayList<HashMap<String, String>> getShowList(long startTimeMill,long endTimeMill) {
        // pre holds the previous item's oxygen value for the change shown on each row; 0 means
        // none.
        int pre = 0;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdfNodata = new SimpleDateFormat("dd/MM E");
        ArrayList<HashMap<String, String>>  list = new ArrayList<HashMap<String, String>>();
        SimpleDateFormat sdfDay = new SimpleDateFormat("MM/dd\nHH:mm");
        SimpleDateFormat sdfWeek = new SimpleDateFormat("E");
        // get all data of the range at once
        ArrayList<BloodOxygen>  data = listener.getBloodOxygenData(listener.getNowAccount(), startTimeMill, endTimeMill);
        ArrayList<BloodOxygen>  itemData = new ArrayList<BloodOxygen>();
        
        if(data != null){
            
            // Gap limit of 1000 ms: a reading at most this far from the one before it joins the
            // current run.
            final long minuteMill = 1000L;
            int startIdx =0;
            boolean isContinue =false;
            // get item value
            for(int i=0; i<data.size(); i++){
                // Starting a run: the reading object itself goes into itemData, so its bo and
                // pulse become the run's running totals and are overwritten in place.
                if(isContinue==false){
                    isContinue =true;
                    itemData.add(data.get(i));
                    startIdx =i;
                }else if(isContinue){
                    // The gap is measured from the immediately preceding reading, not from the
                    // run's first one, so a chain of readings each within a second of the last
                    // stays one run however long it lasts.
                    long diff = Math.abs(data.get(i).getTime()-data.get(i-1).getTime());
                    MyApplication.log("LIST", "diff=["+diff+"]");
                    if(diff > minuteMill){
                        // Closing the run: it spans indexes startIdx to i-1, so its count is
                        // i-startIdx; totals of 97, 98 and 99 over three readings give 98, and any
                        // fraction is dropped.
                        BloodOxygen itemDataBo = itemData.get(itemData.size()-1);
                        itemDataBo.setBo(itemDataBo.getBo()/(i-startIdx));
                        itemDataBo.setPulse(itemDataBo.getPulse()/(i-startIdx));
                        // item reset the time
                        itemDataBo.setItemStartTime(data.get(i-1).getTime()-1);
                        itemDataBo.setItemEndTime(itemDataBo.getTime());
                        isContinue =false;
                        // Steps back so the loop's i++ revisits reading i, which then opens the
                        // next run instead of being skipped.
                        i--;
                    }else{
                        BloodOxygen dataBo = data.get(i);
                        BloodOxygen itemDataBo = itemData.get(itemData.size()-1);
                        itemDataBo.setBo(itemDataBo.getBo()+dataBo.getBo());
                        itemDataBo.setPulse(itemDataBo.getPulse()+dataBo.getPulse());
                    }
                }
            }
            // last data
            if(itemData.size()>0){
                // The loop leaves the final run open; it runs from startIdx to the end of data, so
                // its count is data.size()-startIdx.
                BloodOxygen itemDataBo = itemData.get(itemData.size()-1);
                itemDataBo.setBo(itemDataBo.getBo()/(data.size()-startIdx));
                itemDataBo.setPulse(itemDataBo.getPulse()/(data.size()-startIdx));
                itemDataBo.setItemStartTime(data.get(data.size()-1).getTime()-1);
                itemDataBo.setItemEndTime(itemDataBo.getTime());
            }
            System.gc();
        }
        // With no items, from null data or an empty list, the result holds only no-data rows, one
        // per day.
        if(itemData.size()==0){
            MyApplication.log("LIST", "there's no data in selected range, insert no data");
            // make the range run from the later time back to the earlier one
            if(endTimeMill>startTimeMill){
                long temp = startTimeMill;
                startTimeMill = endTimeMill;
                endTimeMill = temp;
            }
            cal.setTimeInMillis(startTimeMill);
            
            // Walks back from the later bound while still after the earlier one; a range of
            // exactly 48 hours gives two rows, since the step that lands on the earlier bound ends
            // the loop.
            while(cal.getTimeInMillis() > endTimeMill){
                
                MyApplication.log("LIST", " insert a [no data]");
                HashMap<String, String>  map = new HashMap<String, String>();
                map.put(CHANGE_LAYOUT_KEY, "false");
                map.put(KEY_DAY, sdfNodata.format(cal.getTime()));
                list.add(map);	// appended: the latest day comes first
                
                // one day back
                cal.add(Calendar.DATE, -1);
            }
            return list;
        }
        else{
            // Here startTimeMill is not swapped, and every row goes in at index 0, so the row
            // added last ends up first; this loop adds a no-data row for each day stepped back
            // while still after the first item's time.
            cal.setTimeInMillis(startTimeMill);
            while(cal.getTimeInMillis() > itemData.get(0).getTime()){
                MyApplication.log("LIST", "insert [no data] before first data");
                HashMap<String, String>  map = new HashMap<String, String>();
                map.put(CHANGE_LAYOUT_KEY, "false");
                map.put(KEY_DAY, sdfNodata.format(cal.getTime()));
                list.add(0,map);
                // one day back
                cal.add(Calendar.DATE, -1);
            }
            MyApplication.log("LIST", "insert first data");
            BloodOxygen boData = itemData.get(0);
            
            // show data
            int bo = boData.getBo();
            int pulse = boData.getPulse();
            // The first item has nothing to compare with, so its change is left empty and pre
            // starts from its value.
            pre = bo;
            HashMap<String, String>  map = new HashMap<String, String>();
            map.put(KEY_DELTA_IMG, "2130837737");
            map.put(KEY_DELTA_VALUE, "");
            
            cal.setTimeInMillis(boData.getTime());
            map.put(KEY_DAY, sdfDay.format(cal.getTime()));
            map.put(KEY_WEEK, sdfWeek.format(cal.getTime()));
            
            // set data value
            map.put(KEY_BO, bo+"");
            map.put(KEY_PULSE, getString(R.string.listitem_bo_beaps) +pulse);

            map.put(CHANGE_LAYOUT_KEY, "true");
            map.put(KEY_DATA_START_MILL, boData.getItemStartTime()+"");
            map.put(KEY_DATA_END_MILL, boData.getItemEndTime()+"");
            // add to list
            list.add(0,map);
            
            // 24 hours in milliseconds, 86,400,000; neighbouring items further apart than this get
            // no-data rows between them.
            long timeMillDay = 24*60*60*1000;
            
            for(int i=1; i<itemData.size(); i++){
                MyApplication.log("LIST", "data [" + i + "]");
                BloodOxygen boData1 = itemData.get(i);
                BloodOxygen boDataPre = itemData.get(i-1);
                // Fires only when the previous item is more than a day later than the current one.
                // The fill starts at the previous item's own time and steps back a day while still
                // after the current item: items at 07:00 on the 10th and 08:00 on the 7th give
                // rows for the 10th, 9th and 8th.
                if(((boDataPre.getTime()-boData1.getTime())>timeMillDay)){
                    MyApplication.log("LIST", "not continuous");
                    
                    cal.setTimeInMillis(boDataPre.getTime());
                    while(cal.getTimeInMillis() > boData1.getTime()){
                        
                        MyApplication.log("LIST", "insert [no data]");
                        HashMap<String, String>  map_1 = new HashMap<String, String>();
                        map_1.put(CHANGE_LAYOUT_KEY, "false");
                        map_1.put(KEY_DAY, sdfNodata.format(cal.getTime()));
                        list.add(0,map_1);
                        
                        // one day back
                        cal.add(Calendar.DATE, -1);
                    }
                }
                MyApplication.log("LIST", "insert data["+i+"]");
                // show data
                HashMap<String, String>  map_1 = new HashMap<String, String>();
                bo = boData1.getBo();
                pulse = boData1.getPulse();
                // Change is current minus previous oxygen value, with one of three image strings
                // for no change, a drop or a rise; pre 97 and bo 95 give "-2", and a previous
                // value of 0 leaves it empty.
                if(pre==0){
                    map_1.put(KEY_DELTA_IMG, "2130837737");
                    map_1.put(KEY_DELTA_VALUE, "");
                } else {
                    
                    if(pre > bo){
                        map_1.put(KEY_DELTA_IMG, "2130837712");
                        map_1.put(KEY_DELTA_VALUE, (bo-pre)+"");
                    } else if(pre == bo){
                        map_1.put(KEY_DELTA_IMG, "2130837737");
                        map_1.put(KEY_DELTA_VALUE, 0+"");
                    } else {
                        map_1.put(KEY_DELTA_IMG, "2130837730");
                        map_1.put(KEY_DELTA_VALUE, (bo-pre)+"");
                    }
                }
                pre = bo;
                
                cal.setTimeInMillis(boData1.getTime());
                map_1.put(KEY_DAY, sdfDay.format(cal.getTime()));
                map_1.put(KEY_WEEK, sdfWeek.format(cal.getTime()));
                
                // set data value
                map_1.put(KEY_BO, bo+"");
                // The pulse label is a string resource prefix followed by the number.
                map_1.put(KEY_PULSE, getString(R.string.listitem_bo_beaps) +pulse);
                map_1.put(CHANGE_LAYOUT_KEY, "true");
                // Both times come from the run merge above and are kept as strings on the row.
                map_1.put(KEY_DATA_START_MILL, boData1.getItemStartTime()+"");
                map_1.put(KEY_DATA_END_MILL, boData1.getItemEndTime()+"");
                // add to list
                list.add(0,map_1);
                
            }
            return list;
        }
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
        return R.layout.list_item_bo;
    }

    @Override
    String[] getListAdapterFromKey() {
        String[] from = {KEY_DAY, KEY_WEEK, KEY_BO, KEY_PULSE};
        return from;
    }

    @Override
    int[] getListAdapterToId() {
        int[] to = {R.id.textLabelDay, R.id.textLabelWeek, R.id.textValueBo, R.id.textValuePulse};
        return to;
    }

    @Override
    AdapterView.OnItemClickListener getListItemClickEvent() {
        
        AdapterView.OnItemClickListener listener =new AdapterView.OnItemClickListener() {
            
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
            }
            
        };
        return listener;
    }

    @Override
    void loadData(String account) {
    }
}
