/*
 * Draws a line chart of measurement records on a SurfaceView, taking its data type, value range,
 * unit text and records from a Bundle set as the view's tag. onDraw rebuilds the layout on each
 * call: the axes and y labels, one x column per record, a path per item index, colored points, and
 * for some data types threshold lines, time-gap labels and least-squares trend lines; it also
 * writes the newest record's values and some derived numbers into PrefConstant. onTouch hit-tests
 * a press against the column positions and width saved by the last onDraw, so presses before a
 * draw with data are ignored. A hit highlights the column, passes the record to the listener and
 * posts its values to the handler given through setHandler. surfaceCreated reads the tag and
 * starts the MyCanvasThread; surfaceDestroyed stops it and waits for it to end.
 */
package com.brivelio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.welvizo.angelcare.Gooson;
import com.welvizo.angelcare.PrefConstant;
import com.welvizo.angelcare.util.GMTHandler;
import com.welvizo.angelcare_cn_hm.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MyCanvas extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener
{	
	/**
	 * Action of the broadcast sent from surfaceChanged; its extras carry the "page" int read from
	 * the tag Bundle.
	 */
	public static final String INTENT_ACTION = "updateDetail";

	/**
	 * Created in init, started in surfaceCreated and joined in surfaceDestroyed.
	 */
	private MyCanvasThread canvasthread;
	
	/**
	 * Refreshed from the view size at each onDraw; onTouch ignores events while the width is still
	 * below 1.
	 */
	private int w, h;	//Screen size
	/**
	 * X pixel center of each record column, rebuilt in each onDraw. For data types 0 and 1 the
	 * gap-label loop appends more entries after the record entries, so only the first al.size()
	 * entries map to records.
	 */
	private ArrayList<Integer> xPosArr;
	private int itemWidth;
	private float startX;
	private float logicalDensity;
	/**
	 * Set to px(6) in surfaceCreated; it caps the highlight half-width at four radii and lifts
	 * value labels three radii above each point.
	 */
	private float radius;	//Display circle * radius along pix
	/**
	 * Index into al and xPosArr of the highlighted column, or -1 for none.
	 */
	private int selected = -1;
	/**
	 * Rebuilt in each onDraw; for data types 0 and 1 its bottom margin uses bottomTextArea instead
	 * of bottomTextArea2, leaving a second label row for the time gaps.
	 */
	private RectF chartArea;	//Form display area
	/**
	 * Always uses the smaller bottom margin, so the date labels hang from the same height for
	 * every data type.
	 */
	private RectF chartArea2;
	private String unitString = "";
	/**
	 * Read from the tag; the code branches on 0, 1, 5 and 6, and every other value takes the
	 * generic drawing path.
	 */
	private int dataType = -1;
	private ArrayList<DataObject> al;	
	
	/**
	 * Fractions of the view width or height: padding1 is the outer margin, padding2 the vertical
	 * inset of the plotted range inside chartArea, and space the gap between labels and chart.
	 */
	private float padding1 = 0.02f;
	private float padding2 = 0.07f;
	private float space = 0.02f;
	private float leftTextArea = 0.1f;
	private float bottomTextArea = 0.12f;
	private float bottomTextArea2 = 0.06f;
	/**
	 * Value range mapped onto the chart height by valToPosY; divH labels split it into divH-1
	 * equal steps.
	 */
	private float maxH = 200f;
	private float minH = 40f;
	private int divH = 9;
	
	/**
	 * Stays null when the lookup in init fails, in which case update does nothing.
	 */
	SurfaceClickListener listener = null;
	
	Handler handler = new Handler();
	/**
	 * Receives the messages posted by onTouch; while unset, the resulting exception is caught
	 * there.
	 */
	private Handler mhandler;
	/**
	 * Screen coordinates of each record's first item (X/Y) and of its other items (X2/Y2),
	 * gathered in onDraw for the trend-line fits.
	 */
	ArrayList<Float> itemsBackLine_X = new ArrayList<Float>();
	ArrayList<Float> itemsBackLine_Y = new ArrayList<Float>();
	ArrayList<Float> itemsBackLine_X2 = new ArrayList<Float>();
	ArrayList<Float> itemsBackLine_Y2 = new ArrayList<Float>();
	/**
	 * Fitted y of each trend line at its first and last x, which gives the two end points drawn.
	 */
	ArrayList<Float> BackLine_Y = new ArrayList<Float>();
	ArrayList<Float> BackLine_Y2 = new ArrayList<Float>();
	private Context context;
	
	
	public MyCanvas(Context context, Bundle b) {
		super(context);
		this.context =context;
		init();
	}

	public MyCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context =context;
		init();
	}
	
	private void init() {
		// Registers the surface callbacks before any surface exists, so surfaceCreated can start
		// the thread.
		getHolder().addCallback(this);
		canvasthread = new MyCanvasThread(getHolder(), this);
		setFocusable(true);
		try
		{
			// The context has to be a FragmentActivity; any other context throws
			// ClassCastException, which is caught here and leaves listener null.
			listener = (SurfaceClickListener) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("chart");
			
		}
		catch(ClassCastException e)
		{
			System.out.println("must implements SurfaceClickListener");
			e.printStackTrace();
		}
		setOnTouchListener(this);
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		
		// Returning false leaves the event unconsumed until onDraw has laid out at least one
		// record.
		if(al == null || al.size() == 0 || xPosArr == null || xPosArr.size() == 0 || w < 1)
		{
			return false;
		}
		
		switch(e.getAction())
		{
			case MotionEvent.ACTION_DOWN: 
				startX = e.getX();
				if(chartArea.contains(e.getX(), e.getY()))
				{
					// Integer division happens before the conversion to float: an itemWidth of 45
					// gives a half of 22.
					float half = itemWidth/2;
					for(int a=0;a<xPosArr.size();a++)
					{
						// Example: with columns at 100 and 145 and a half of 22, a press at x=120
						// hits index 0, because it lies between 78 and 122.
						if(e.getX() > xPosArr.get(a)-half && e.getX() < xPosArr.get(a)+half && a < al.size())
						{
							selected = a;
							invalidate();
							update(al.get(selected));
							System.out.println("click on this..."+al.get(selected).getBundle().getString("date"));
							System.out.println("click on this..."+al.get(selected).getItems()[0].getValue());
							
							try{
								// Runs after the listener has already been updated; a null
								// mhandler throws here and is caught below, so only the message is
								// skipped.
								Message message2 = mhandler.obtainMessage();
								android.os.Bundle mhandlerBundle = new android.os.Bundle();
								
								if(dataType == 0){
									message2.what = 0;
									mhandlerBundle.putString("BpDate", al.get(selected).getBundle().getString("date"));
									mhandlerBundle.putFloat("BpValue1", al.get(selected).getItems()[0].getValue());
									mhandlerBundle.putFloat("BpValue2", al.get(selected).getItems()[1].getValue());
									mhandlerBundle.putFloat("BpPulse", al.get(selected).getBundle().getFloat("pulse"));
									// The color goes out as the decimal string of the ARGB int.
									mhandlerBundle.putString("BpColor",  String.valueOf(al.get(selected).getItems()[0].getColor()));
									
									message2.obj = mhandlerBundle;
									mhandler.sendMessage(message2);
								}else if(dataType == 1){
									message2.what = 1;
									mhandlerBundle.putString("BgDate", al.get(selected).getBundle().getString("date"));
									mhandlerBundle.putFloat("BgValue", al.get(selected).getItems()[0].getValue());

									mhandlerBundle.putString("BpColor",  String.valueOf(al.get(selected).getItems()[0].getColor()));
									
									message2.obj = mhandlerBundle;
									mhandler.sendMessage(message2);
								}
						    }catch(Exception e1){
					    		e1.printStackTrace();
					    	}
							// Leaves only the column loop, so the first matching column wins.
							break;
						}
					}	
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Releasing or cancelling the press always clears the highlight.
				selected = -1;
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				// A horizontal drag from the press point clears the highlight once its distance,
				// scaled through px, passes 100.
				if(Math.abs(px(e.getX() - startX)) > 100)
				{
					selected = -1;
					invalidate();
				}
				break;
		}
		
		return true;
	}
	
	
	

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		
		DisplayMetrics metrics = new DisplayMetrics(); 
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);  
        logicalDensity = metrics.density; 
        
		try
		{
			// A missing tag is caught and keeps the field defaults, but a Bundle missing a key
			// yields 0 for that numeric key, not the default.
			Bundle b = (Bundle)getTag();
			
			dataType = b.getInt("dataType");
			unitString = b.getString("unit");
			
			minH = b.getFloat("minH");			
			maxH = b.getFloat("maxH");
			divH = b.getInt("divH");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
        // Has to follow the density read, since px multiplies by logicalDensity, which is still 0
        // before this point.
        radius = px(6);
        
        // A Thread can be started only once, so the one that surfaceDestroyed ended is replaced
        // when the surface is created again.
        if(canvasthread.getState() == Thread.State.TERMINATED)
        	canvasthread = new MyCanvasThread(getHolder(), this);
        canvasthread.setRunning(true);
 	    // A thread that is already running is only marked running again and is not started a
 	    // second time.
 	    if(canvasthread.getState() == Thread.State.NEW)
		{
 		    canvasthread.start();
		}
        
        invalidate();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		try
		{
			Bundle bundle = new Bundle();
			// Sent on every size or format change of the surface; it fails and is caught if the
			// tag has no Bundle.
			bundle.putInt("page", ((Bundle)getTag()).getInt("page"));
			Intent response = new Intent();
			response.setAction(INTENT_ACTION);
			response.putExtras(bundle);
			context.sendBroadcast(response);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		
		canvasthread.setRunning(false);
		
		boolean retry = true;
		// Retries until join returns without interruption, so the method never returns while the
		// thread is still alive.
		while(retry) {
			try {
				canvasthread.join();
				retry = false;
			}
			catch(InterruptedException e) {
				
			}
		}
	}
		
	/**
	 * Signed difference text, written per item in onDraw's point loop and read by drawCircle for
	 * data types 0 and 1.
	 */
	String getSubtractorValue;
	int setBloodGlucoseRedX;
	@Override
	@SuppressLint("DrawAllocation")
	public synchronized void onDraw(Canvas canvas) {
		try{
			w = this.getWidth();
			h = this.getHeight();
			Paint paint = new Paint();
			Paint BgPaint = new Paint();
			
			if( dataType!=1 && dataType !=0 ){
				// Data types other than 0 and 1 draw no gap labels and use the smaller bottom
				// margin.
				chartArea = new RectF((padding1+leftTextArea+space) * w, padding1*h, w-padding1*w, h-(padding1+bottomTextArea2+space) * h);
			}else{
				chartArea = new RectF((padding1+leftTextArea+space) * w, padding1*h, w-padding1*w, h-(padding1+bottomTextArea+space) * h);
			}
			chartArea2 = new RectF((padding1+leftTextArea+space) * w, padding1*h, w-padding1*w, h-(padding1+bottomTextArea2+space) * h);
			
			//Background
			paint.setAntiAlias(true);
			paint.setShader(new LinearGradient(0, 0, 0, h, new int[] {0xFF179FF7, 0xFF149AB0}, null, Shader.TileMode.CLAMP));
			canvas.drawRect(0, 0, w, h, paint);
			paint.setShader(null);
			
			paint.setColor(0xFFFFFFFF);
			paint.setStrokeWidth(px(2));
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setStrokeCap(Paint.Cap.ROUND);
			
			BgPaint.setColor(0xFFFF0000);
			BgPaint.setStrokeWidth(px(2));
			BgPaint.setStyle(Paint.Style.STROKE);
			
			//The line of form rendering
			Path chartAreaPath =  new Path();
			chartAreaPath.moveTo(chartArea.left, chartArea.top);
			chartAreaPath.lineTo( chartArea.left, chartArea.bottom);
			chartAreaPath.lineTo( chartArea.right, chartArea.bottom);
			canvas.drawPath(chartAreaPath, paint);
			
			//tiny line
			
			paint.setStrokeWidth(1);
			Path tinyLine = new Path(); 
			tinyLine.moveTo(chartArea.left, chartArea.top+padding2*h);
			tinyLine.rLineTo(chartArea.width(), 0);
			
			float divHeight = (float)(chartArea.height()-padding2*2*h) / (float) (divH-1);
	
			if( dataType == 1 || dataType == 5 )
			{
				
				float BG_MAX = 0.0f;
				
				// The stored threshold is divided by 10, and by 18 as well for unit type 0: a
				// stored 1260 becomes 7.0 for unit type 0 and 126.0 otherwise.
				BG_MAX = PrefConstant.getMeasureBeforeMealUp( context);
				if(Gooson.getBgUnitType() == 0 ){
					BG_MAX = BG_MAX/18/10;

				}else{
					BG_MAX = BG_MAX/10;
				}
				
				// Widens the range so the threshold line stays on the chart; the change persists
				// in the fields across draws until surfaceCreated or setRange resets them.
				if(maxH < BG_MAX){
					maxH = BG_MAX;
				}else{
					if(minH > BG_MAX){
						minH = BG_MAX;
					}
				}
				
			}
			
			
			//Left display
			RectF leftTextRect = new RectF(padding1*w, padding1*h, (padding1+leftTextArea)*w, chartArea.bottom);
			// Example: maxH 200, minH 40 and divH 9 give a step of 20, so the labels read 200,
			// 180, down to 40.
			float leftTextValDist = (float)(maxH-minH)/(float)(divH-1);
			float leftTextDist = (float)(leftTextRect.height()-padding2*2*h) / (float)(divH-1);
			float leftTextStartY = leftTextRect.top+padding2*h;
			
			float leftTextCenterX = leftTextRect.left + (float)leftTextRect.width()/(float)2;
			
			drawText(canvas, unitString, 0xFFFFFFFF, px(11), (int) leftTextCenterX, (int) leftTextRect.top, 0, "center_horizontal");
			for(int a=0;a<divH;a++)
			{
				String num = String.valueOf(  (int)  Math.ceil(maxH-a*leftTextValDist));
				// Narrow ranges switch to one decimal: maxH 8, minH 4 and divH 9 give 5 < 9, so
				// the labels read 8.0, 7.5, down to 4.0.
				if((maxH-minH+1) < divH)
					num = String.format("%.1f",(maxH-a*leftTextValDist)) ;

				drawText(canvas, num, 0xFFFFFFFF, px(11), (int) leftTextCenterX, (int) (a*leftTextDist+leftTextStartY), 0, "center_horizontal");
			}			
			
			//the line of before eating 
			if(dataType == 1)
			{
				Path chartAreaPath2 = new Path();
				
				float monitorBeforeMeal_value = PrefConstant.getMeasureBeforeMealUp(context);
				
				if(Gooson.getBgUnitType() == 0 ){
					monitorBeforeMeal_value = monitorBeforeMeal_value/18/10;
				}else{
					monitorBeforeMeal_value = monitorBeforeMeal_value/10;
				}
				
				chartAreaPath2.moveTo(chartArea.left, valToPosY( monitorBeforeMeal_value ));
				chartAreaPath2.lineTo(chartArea.right, valToPosY( monitorBeforeMeal_value ));
				
				// Dashes are padding2*h long with px(5) gaps.
				DashPathEffect dashPath = new DashPathEffect(new float[]{ padding2*h, px(5)}, 0);
				BgPaint.setPathEffect(dashPath);
				canvas.drawPath(chartAreaPath2, BgPaint);
				
			}			
			
			//Bottom display
			RectF bottomTextRect = new RectF(chartArea2.left, chartArea2.bottom+space*h, w-padding1*w, h-padding1*h);
			// For data types 0 and 1 chartArea ends higher than chartArea2, so this row sits above
			// the date row and holds the time-gap labels.
			RectF bottomTextRect2 = new RectF(chartArea.left, chartArea.bottom+space*h, w-padding1*w, h-padding1*h);

			try
			{
				@SuppressWarnings("unchecked")
				ArrayList<Parcelable> tmpAL = (ArrayList<Parcelable>) ((Bundle) getTag()).getParcelableArrayList("data");
				
				if(tmpAL != null && tmpAL.size() > 0 )
				{
					al = (ArrayList<DataObject>) tmpAL.get(0);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			if(al != null && al.size() >= 1)
			{
				xPosArr = new ArrayList<Integer>();
				// Columns are spaced width/(n+1) from the left edge: a width of 600 with 5 records
				// gives x offsets of 100 through 500, which leaves equal margins.
				float bottomTextDist = bottomTextRect.width() / (float)(al.size()+1);
				float bottomTextStartX = bottomTextRect.left+bottomTextDist;
				 
				String time = "", recordTime ="";
				
				ArrayList <Float> getSaveTimeSSS = new ArrayList <Float>();
				
				for(int a=0;a<al.size();a++)
				{
					
					
					time = GMTHandler.timeToString( GMTHandler.stringToTime( al.get(a).getBundle().getString("date"), 7) ,9); 
			
					drawText(canvas, time, 0xFFFFFFFF, px(10), (int) (a*bottomTextDist+bottomTextStartX), (int) bottomTextRect.top, 0, "center_horizontal");
					xPosArr.add((int) (a*bottomTextDist+bottomTextStartX));
				
					System.out.println("recordTime..."+ recordTime);
					// From the second record on, stores the milliseconds since the previous
					// record, whose date recordTime still holds; a date not in the pattern throws
					// ParseException, which ends the whole draw in the outer catch.
					if( !( recordTime.equals("") ) &&(dataType == 1 || dataType == 0)){
					
						final String format = "yyyy-MM-dd HH:mm";
						long mRecordTime = new SimpleDateFormat(format).parse( recordTime ).getTime();  
						long mTmpTime = new SimpleDateFormat(format).parse( al.get(a).getBundle().getString("date") ).getTime();
						getSaveTimeSSS.add((float) (mTmpTime - mRecordTime));
					}
					if(a == al.size()-1){	// the newest point is the one the detail panel shows
					
						if(dataType == 1 || dataType == 0){
							System.out.println("al.get(a).getItems()[0].getValue()..."+al.get(a).getItems()[0].getValue());		
							// Written on every draw, whatever is selected.
							PrefConstant.setMeasureClickColor(context,String.valueOf(al.get(a).getItems()[0].getColor()));
							PrefConstant.setMeasureClickValue(context,al.get(a).getItems()[0].getValue());
	
							PrefConstant.setMeasureClickDate(context, al.get(a).getBundle().getString("date") );
							if(dataType == 0 ){
								PrefConstant.setMeasureClickValue2(context,(int) al.get(a).getItems()[1].getValue());
								PrefConstant.setMeasureClickValuePulse(context, al.get(a).getBundle().getFloat("pulse"));
							}
						}
					}
					
					// Has to come after the gap step, so the gap is measured against the previous
					// record and not the current one.
					recordTime = al.get(a).getBundle().getString("date") ;
				}
				
				
				
				if(dataType == 1 ||dataType == 0 ){
					for(int a=0;a<getSaveTimeSSS.size();a++ ){
						
						long setDaySSS = 24* 60 * 60 *1000;
						long setHourSSS = 60 * 60 *1000;
						String setTimeGap ="";
						
						// Example: a 36-hour gap is 129,600,000 ms, which gives "1.5" plus the day
						// unit; a 90-minute gap gives "1.5" plus the hour unit.
						if( getSaveTimeSSS.get(a) >= setDaySSS){
							setTimeGap =  String.valueOf( new DecimalFormat("#,##0.0").format((float) (getSaveTimeSSS.get(a) /  setDaySSS ) ) )+ context.getString(R.string.unit_day) ;
						}else{
							setTimeGap =  String.valueOf( new DecimalFormat("#,##0.0").format((float) (getSaveTimeSSS.get(a) /  setHourSSS ) ) ) + context.getString(R.string.unit_hour);
						}
						System.out.println("setTimeGap..." +setTimeGap);
						
						String num = al.get(a).getBundle().getString("date");
						long time2 = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse( num ).getTime();
						System.out.println("wefwef..." + time2);
						// Appends record a's column x again, and the gap label then takes it as
						// its base.
						xPosArr.add((int) (a*bottomTextDist+bottomTextStartX));
						
						// Shift the gap label towards the middle between two points, depending on the number of gaps
						int drasTextDistance = 0;
						// The offsets are raw pixels; one gap or more than seven gaps leave the
						// offset at 0.
						switch(getSaveTimeSSS.size()){
						case 2:drasTextDistance = 100; break;
						case 3:drasTextDistance = 90; break;
						case 4:drasTextDistance = 80; break;
						case 5:drasTextDistance = 70; break;
						case 6:drasTextDistance = 60; break;
						case 7:drasTextDistance = 50; break;
						}
						drawText(canvas, setTimeGap, 0xFFFFFFFF, px(10), (int) (xPosArr.get(a)+drasTextDistance ), (int) bottomTextRect2.top, 0, "center_horizontal");
					}
					
				}
				
				
				// Saved for onTouch, which uses half of it as the hit tolerance.
				itemWidth = (int) bottomTextDist;
			
				//Selection highlight
				if(selected > -1)
				{
					// Example: an itemWidth of 100 and a radius of 18 give a half-width of min(50,
					// 72) = 50, clipped to chartArea's left and right edges.
					RectF selectedRect = new RectF(Math.max(xPosArr.get(selected)-Math.min(itemWidth/2, radius*4), chartArea.left), chartArea.top, Math.min(xPosArr.get(selected)+Math.min(itemWidth/2, radius*4), chartArea.right), chartArea.bottom);
					// Alpha 60 on the white paint gives a translucent band; the alpha and style
					// are restored for the later strokes.
					paint.setAlpha(60);
					paint.setStyle(Paint.Style.FILL);
					canvas.drawRect(selectedRect, paint);
					paint.setAlpha(255);
					paint.setStyle(Paint.Style.STROKE);
				}
				
				//extra line
				if(dataType == 0)
				{
					try
					{
						@SuppressWarnings("unchecked")
						ArrayList<Parcelable> tmpAL = (ArrayList<Parcelable>) ((Bundle) getTag()).getParcelableArrayList("extra");
						if(tmpAL != null && tmpAL.size() > 0 )
						{
							ArrayList<ExtraLine> extra = (ArrayList<ExtraLine>) tmpAL.get(0);
							paint.setStrokeWidth(px(2));
							for(int a=0;a<extra.size();a++)
							{
								paint.setColor(extra.get(a).color);
								Path tinyLine1 = new Path(); 
								tinyLine1.moveTo(chartArea.left, valToPosY(extra.get(a).val));
								tinyLine1.rLineTo(chartArea.width(), 0);
								DashPathEffect dashPath = new DashPathEffect(new float[]{ padding2*h, px(5)}, 0);
								paint.setPathEffect(dashPath);
								canvas.drawPath(tinyLine1, paint);
							}
							// Resets color, stroke and path effect, so the chart paths below set
							// their color, width and style again.
							paint.reset();
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				
				//Chart display
				ArrayList<Path> paths = new ArrayList<Path>();
		
				for(int a=0;a<al.size();a++)
				{
					// Path b joins item b of every record in order; each item's screen position is
					// stored back into it for drawCircle and the trend fits.
					DataObjectItem[] items = al.get(a).getItems();
					float posX = (float) xPosArr.get(a);
					
					for(int b=0;b<items.length;b++)
					{
						if(paths.size() < b+1)
						{
							paths.add(new Path());
						}
						Path path = paths.get(b);
						float val = valToPosY(items[b].getValue());
						items[b].setX(posX);
						items[b].setY(val);
						
						if(a == 0)
						{
							path.moveTo(posX, val);
						}
						else
						{
							path.lineTo(posX, val);
						}
					}
				}
				
				paint.setColor(0xFFFFFFFF);
				paint.setStrokeWidth(px(2));
				paint.setStyle(Paint.Style.STROKE);
				// Data types 5 and 6 draw no connecting lines, only the points and the trend
				// lines.
				if(dataType != 5 && dataType != 6)
				{
					for(int a=0;a<paths.size();a++)
					{
						canvas.drawPath(paths.get(a), paint);
					}
				}
				paint.setPathEffect(null);
				//Circle
				int setBloodGlucoseRedX =0;
				
				// The trend lines are computed from the points of this draw only
				itemsBackLine_X.clear();
				itemsBackLine_Y.clear();
				itemsBackLine_X2.clear();
				itemsBackLine_Y2.clear();
				BackLine_Y.clear();
				BackLine_Y2.clear();
				
				for(int a=0;a<al.size();a++)
				{
					DataObjectItem[] items = al.get(a).getItems();
					for(int b=0;b<items.length;b++)
					{
						
						// Counts items whose color is exactly opaque red, and the total is stored
						// in PrefConstant after the loop.
						if( items[b].getColor()==0xFFFF0000){
							setBloodGlucoseRedX++;
						}
						
						// The first item of a record feeds the first series and the limit is read
						// from getMeasureSystolicUp; every later item feeds the second series
						// against getMeasureDiastolicUp. A value of 135 against a limit of 130
						// yields "5", which drawCircle draws as "+5" for data type 0.
						if(b == 0){
							itemsBackLine_X.add(items[b].getX());
							itemsBackLine_Y.add(items[b].getY());
							getSubtractorValue = String.valueOf((int)(items[b].getValue()-Float.valueOf(PrefConstant.getMeasureSystolicUp(context))));
						}
						else{
							
							itemsBackLine_X2.add(items[b].getX());
							itemsBackLine_Y2.add(items[b].getY());
							getSubtractorValue = String.valueOf((int)(items[b].getValue()-Float.valueOf(PrefConstant.getMeasureDiastolicUp(context))));
						}
						drawCircle(canvas, items[b]);
					}
				}
				PrefConstant.setMeasureBeforeX(context, setBloodGlucoseRedX );
				
				if(dataType == 5)
				{
					// The fit runs on screen coordinates, where y grows downward, so the slope
					// stored for the trend text is -beta: positive when the values rise.
					Float alpa = getBackLineAfa(itemsBackLine_X,itemsBackLine_Y);
					Float beta = getBackLineBeta(itemsBackLine_X, itemsBackLine_Y);
					// Evaluates the fitted line at the first and last x of the series to get its
					// two end points.
					BackLine_Y.add(itemsBackLine_X.get(0) * beta + alpa);
					BackLine_Y.add(itemsBackLine_X.get(itemsBackLine_X.size()-1) * beta + alpa);
					
					Path chartAreaPath2 =  new Path();
					
					BgPaint.setColor(0xFFFFFFFF);
					BgPaint.setStrokeWidth(px(4));
					
					chartAreaPath2.moveTo(itemsBackLine_X.get(0), BackLine_Y.get(0));
					chartAreaPath2.lineTo(itemsBackLine_X.get(itemsBackLine_X.size()-1), BackLine_Y.get(1));
					canvas.drawPath(chartAreaPath2, BgPaint);
					PrefConstant.setMeasureBeforeBate(context, -beta );
				}else if(dataType == 6)
				{
					// Fits the first and second series separately and draws both in the same white
					// stroke, but only the first series' slope is stored.
					Float alpa = getBackLineAfa(itemsBackLine_X,itemsBackLine_Y);
					Float beta = getBackLineBeta(itemsBackLine_X, itemsBackLine_Y);
					
					Float alpa2 = getBackLineAfa(itemsBackLine_X2,itemsBackLine_Y2);
					Float beta2 = getBackLineBeta(itemsBackLine_X2, itemsBackLine_Y2);
					
					BackLine_Y.add(itemsBackLine_X.get(0) * beta + alpa);
					BackLine_Y.add(itemsBackLine_X.get(itemsBackLine_X.size()-1) * beta + alpa);
					BackLine_Y2.add(itemsBackLine_X2.get(0)*beta2 + alpa2);
					BackLine_Y2.add(itemsBackLine_X2.get(itemsBackLine_X2.size()-1)*beta2 +alpa2);
					
					Path chartAreaPath2 =  new Path();
					
					BgPaint.setColor(0xFFFFFFFF);
					BgPaint.setStrokeWidth(px(4)); 
					chartAreaPath2.moveTo(itemsBackLine_X.get(0), BackLine_Y.get(0));
					chartAreaPath2.lineTo(itemsBackLine_X.get(itemsBackLine_X.size()-1), BackLine_Y.get(1));
					canvas.drawPath(chartAreaPath2, BgPaint);
					
					
					
					Path chartAreaPath3 =  new Path();
					chartAreaPath3.moveTo(itemsBackLine_X2.get(0), BackLine_Y2.get(0));
					chartAreaPath3.lineTo(itemsBackLine_X2.get(itemsBackLine_X2.size()-1), BackLine_Y2.get(1));
					canvas.drawPath(chartAreaPath3, BgPaint);
					
					PrefConstant.setMeasureBeforeBate(context, -beta );
				}
		        
				
			}
			else
			{
				// With no records, a centered hint is drawn and a placeholder record with two
				// zero-valued items is passed to the listener.
				drawText(canvas, ((Bundle) getTag()).getString("noDataHint"), 0xFFFFFFFF, px(20), (int) chartArea.centerX(), (int) chartArea.centerY(), 0, "center");
				Bundle emptyBundle = new Bundle();
				emptyBundle.putString("date", "0000-00-00 00:00");
				
				DataObject emptyObj = new DataObject(0, emptyBundle, 
						new DataObjectItem((Activity) context, "systolic", "%.0f", 0),
						new DataObjectItem((Activity) context, "diastolic", "%.0f", 0)
						);
				update(emptyObj);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	// Intercept (alpha) of the least-squares line through the given points
	private Float getBackLineAfa(ArrayList<Float> m_x, ArrayList<Float> m_y) {
              
        float beta_up = 0.0f;
        float beta_down = 0.0f;
        float beta = 0.0f;
        
        float avgX = 0.0f;
        float avgY = 0.0f;
        
        // Fits by means: beta = Σ(x−x̄)(y−ȳ) / Σ(x−x̄)², and the intercept is ȳ − beta·x̄.
        // Example: the points (0,0) and (10,20) give beta 100/50 = 2 and intercept 0. If every x
        // is equal, the denominator is zero and the float result is NaN or infinite.
        for (int i = 0; i < m_x.size(); i++) {        
            avgX += m_x.get(i);
            avgY += m_y.get(i);
        }

        avgX /=m_x.size();
        avgY /=m_y.size();

        for (int i = 0; i < m_x.size(); i++) {
          
            float xi = m_x.get(i);
            float yi = m_y.get(i);

            beta_up += (xi - avgX) * (yi - avgY);
            beta_down += (xi - avgX) * (xi - avgX);
        }

        beta = beta_up / beta_down;
      
        return (avgY - beta * avgX);
    }
	
	// Slope (beta) of the least-squares line through the given points
	private Float getBackLineBeta(ArrayList<Float> m_x, ArrayList<Float> m_y) {
		      
        float beta_up = 0.0f;
        float beta_down = 0.0f;
        float beta = 0.0f;
        
        float avgX = 0.0f;
        float avgY = 0.0f;
        
        // Repeats the sums of getBackLineAfa, so the slope and intercept used by onDraw come from
        // the same fit.
        for (int i = 0; i < m_x.size(); i++) {        
            avgX += m_x.get(i);
            avgY += m_y.get(i);
        }

        avgX /=m_x.size();
        avgY /=m_y.size();

        for (int i = 0; i < m_x.size(); i++) {

            float xi = m_x.get(i);
            float yi = m_y.get(i);

            beta_up += (xi - avgX) * (yi - avgY);
            beta_down += (xi - avgX) * (xi - avgX);
        }

        beta = beta_up / beta_down;
        Float alpha = avgY - beta * avgX;
         
        return beta;
    }
	
	private float valToPosY(float n)
	{
		// Maps minH to the bottom of the inner area and maxH to its top, with no clamping.
		// Example: chartArea top 20, height 400 and h 1000 give an inner area from 90 spanning
		// 260; a value of 120 in the range 40..200 maps to 0.5, which gives y = 220.
		float chartInnerTop = chartArea.top+padding2*h;
		float chartInnerH = chartArea.height()-padding2*2*h;
		float val = (float) (n-minH)/(float) (maxH-minH);	//0~1.0

		return (chartInnerTop+chartInnerH)-(val*chartInnerH);
	}
	
	private Rect drawBreakText(Canvas c, String str, int color, int size, int x, int y, float angle, int width, int height)
	{
		TextPaint textPaint = new TextPaint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(color);
		textPaint.setTextSize(size);
		
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(color);
		p.setStyle(Paint.Style.STROKE);
		
		c.save();
		
		c.translate(x, y);
		c.rotate(angle,0,0);
		
		// Wraps the text to the given width, drawn rotated by angle about (x,y); the union of the
		// line bounds, rotated and shifted by (x,y), is returned as the box the text covers.
		StaticLayout layout = new StaticLayout(str, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 0.9f, 0.0f, false);
        layout.draw(c);
        
        Rect r1 = new Rect();
        Rect r2 = new Rect();
        
        for(int a=0;a<layout.getLineCount();a++)
        {
        	layout.getLineBounds(a, r1);
        	r2.union(r1);
        }
        
        r2.offset(-r2.left, -r2.top);
        
        c.restore();

		Matrix m = new Matrix();
        m.setRotate(angle,0,0);
        
        RectF r3 = new RectF(r2.left,r2.top,r2.right,r2.bottom);
        m.mapRect(r3);
        r3.offset(r2.left+x, r2.top+y);		
		return new Rect((int) r3.left,(int) r3.top,(int) r3.right,(int) r3.bottom);
	}
	
	private void drawText(Canvas c, String str, int color, int size, int x, int y, float angle, String align)
	{
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(color);

		p.setTextSize(size);
		p.setStyle(Paint.Style.FILL);
	
		// Each line after the first is moved down by 1.5 times the height of the line before it.
		String[] strArr =  str.split("\\n");
		
		ArrayList<Rect> rectArr = new ArrayList<Rect>();
		int a;
		for(a=0;a<strArr.length;a++)
		{
			Rect r = new Rect();
			p.getTextBounds(strArr[a], 0, strArr[a].length(), r);
			r.height();
			// getTextBounds measures from the baseline; shifting by the height moves the drawn
			// text down so that y acts roughly as its upper edge rather than its baseline.
			r.offset(0, r.height());
			rectArr.add(r);
		}
		
		
		c.save();
		
		c.translate(x, y);
		c.rotate(angle,0,0);
		
		for(a=0;a<strArr.length;a++)
		{
			// Cancels the glyphs' left bearing, so the alignment offsets below work from the
			// visible ink.
			float offsetX = -rectArr.get(a).left;
			float offsetY = rectArr.get(a).height();

			rectArr.get(a).offset(-rectArr.get(a).left, 0);
			if(a > 0)
			{
				rectArr.get(a).offset(0, (int) (rectArr.get(a-1).height()+rectArr.get(a-1).height()*0.5));
			}
			// "center" centers on both axes, "center_horizontal" only across, and "right" ends the
			// text at x; any other value starts the text at x.
			if(align.equals("center"))
			{
				rectArr.get(a).offset(-rectArr.get(a).width()/2, -rectArr.get(a).height()/2);
			}
			else if(align.equals("center_horizontal"))
			{
				rectArr.get(a).offset(-rectArr.get(a).width()/2, 0);
			}
			else if(align.equals("right"))
			{
				rectArr.get(a).offset(-rectArr.get(a).width(), 0);
			}
			
			c.drawText(strArr[a], offsetX+rectArr.get(a).left, rectArr.get(a).top+offsetY, p);
		}
		
		c.restore();
		
		
	}
	
	private void drawCircle(Canvas c, DataObjectItem item)
	{
		Paint p = new Paint();
		
		p.setColor(item.getColor());
		
		p.setAntiAlias(true);
	
		// Uses the position onDraw stored in the item, so it only works after the path loop has
		// run.
		c.drawCircle( item.getX(), item.getY(), radius, p);
		
		System.out.println("dataType2..."+dataType);
		
		if(dataType != 5 ){
		}
		
		if(dataType == 1)
		{
			if(Gooson.getBgUnitType() == 0 ){
				// Only the threshold is divided, by 10 and by 18: a value of 8.2 against a stored
				// 1260 gives "1.2".
				getSubtractorValue = String.valueOf(String.format("%.1f",(item.getValue()-Float.valueOf(PrefConstant.getMeasureBeforeMealUp(context))/10/18)));
			}
			else
				getSubtractorValue = String.valueOf((int)(item.getValue()-Float.valueOf(PrefConstant.getMeasureBeforeMealUp(context))/10));

			// Only positive, nonzero differences are drawn, with a "+" prefix; strings that start
			// with "-" or equal "0" are skipped.
			if(getSubtractorValue.indexOf("-") != 0 && getSubtractorValue.equals("0") == false  ){

				getSubtractorValue = "+" + getSubtractorValue;
				drawText(c, getSubtractorValue, 0xFFFFFFFF, px(10), (int) item.getX(), (int) (item.getY()-radius*3), 0, "center_horizontal");
			}
		}
		
		if(dataType == 0){
			// Uses the text onDraw set just before this call from the systolic or diastolic limit.
			if( getSubtractorValue.indexOf("-") != 0 && getSubtractorValue.equals("0") == false ){
				getSubtractorValue = "+" + getSubtractorValue;
				drawText(c, getSubtractorValue, 0xFFFFFFFF, px(10), (int) item.getX(), (int) (item.getY()-radius*3), 0, "center_horizontal");
				
			}
		}
		
		if( dataType != 1  && dataType !=5 && dataType !=0 && dataType != 6){
			drawText(c, String.format(item.getFormat(), item.getValue()), 0xFFFFFFFF, px(10), (int) item.getX(), (int) (item.getY()-radius*3), 0, "center_horizontal");
		}
	}
	
	private int px(float dp) 
	{
		// Rounds up: a density of 2.75 gives px(6) = ceil(16.5) = 17.
		int n = (int) Math.ceil(logicalDensity * dp);
		return n;
	}
	
	private void update(DataObject obj)
	{
		System.out.println("updateupdateupdateupdate");
		if(listener != null)
		{
			// The listener stays null if init's lookup of the "chart" fragment failed, so the
			// record is then dropped.
			listener.clickSurface(obj);
		}
	}

	public void selectLastData()
	{
		// Uses the records from the latest onDraw, so it does nothing before a draw that had data.
		if(al != null && al.size() >= 1)
		{
			update(al.get( (al.size()-1) ));
		}
	}
	
	public void setRange(float minVal, float maxVal)
	{
		// surfaceCreated overwrites these from the tag, and onDraw may widen them for data types 1
		// and 5.
		minH = minVal;
		maxH = maxVal;
	}
	
	public void setHandler(Handler mhandler){
		this.mhandler = mhandler;
	}
	
	
	/**
	 * Horizontal reference line drawn for data type 0: val is a chart value mapped through
	 * valToPosY, and color is an ARGB int.
	 */
	public static class ExtraLine implements Parcelable
	{
		public int val;
		public int color;
		
		public ExtraLine(int v, int c)
		{
			val = v;
			color = c;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			
		}
	}
	
	/**
	 * Implemented by the fragment tagged "chart", which receives the tapped record and the records
	 * passed by selectLastData or the empty-data case.
	 */
	public static interface SurfaceClickListener
	{
		public void clickSurface(DataObject obj);
	}

}
