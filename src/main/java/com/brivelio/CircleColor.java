/*
 * Picks an ARGB colour for a measurement circle from a measurement kind and its value. Some
 * cut-offs come from user limits in PrefConstant and the rest are fixed numbers, and each branch
 * tests from the top band downward. A type that matches no branch gets a transparent colour.
 */
package com.brivelio;

import android.app.Activity;
import android.graphics.Color;

import com.welvizo.angelcare.Gooson;
import com.welvizo.angelcare.PrefConstant;

public class CircleColor {
	public static int getColor(Activity act, String type, float val) 
	{
		 
		// Fully transparent; it is returned as is when type matches none of the branches. A null
		// type throws at the first equals call.
		int circleColor = 0x00000000;
		if(type.equals("systolic"))
		{
			// The user's limit is tested before the fixed bands, so it wins: with a limit of 150,
			// a value of 155 is red, not yellow.
			if(val > PrefConstant.getMeasureSystolicUp(act))
			{
				circleColor = Color.RED;
			}
			else if( val > 160)
			{
				circleColor = 0xFFF89312;
			}
			else if( val > 140)
			{
				circleColor = Color.YELLOW;
			}
			else
			{
				circleColor = Color.GREEN;
			}
		}
		else if(type.equals("diastolic"))
		{
			if(val > PrefConstant.getMeasureDiastolicUp(act))
			{
				circleColor = Color.RED;
			}
			else if( val > 99)
			{
				circleColor = 0xFFF89312;
			}
			else if( val > 89)
			{
				circleColor = Color.YELLOW;
			}
			else
			{
				circleColor = Color.GREEN;
			}
		}
		else if(type.equals("glucose"))
		{
			//before meal upper limit
			float beforeMealUpperLimit = PrefConstant.getMeasureBeforeMealUp(act);
			int eatType = Gooson.getBgUnitType();
			
			if(eatType == 0) //eat type 0为mmol/L
			{
				// mg/dL x 10 to mmol/L, keeping the fraction: 1200 becomes 6.67, as the limit
				// line MyCanvas draws.
				beforeMealUpperLimit = (beforeMealUpperLimit / 10) / 18;
			}
			else
			{
				// In mg/dL only the factor of ten is removed, so a stored 1200 becomes a limit of
				// 120.
				beforeMealUpperLimit = beforeMealUpperLimit/10;
			}
			
			if(val > beforeMealUpperLimit)
			{
				circleColor = Color.RED;
			}
			else 
			{
				circleColor = Color.GREEN;
			}
		}
		else if(type.equals("oximeter"))
		{
			// The sense is reversed here: readings above 89 are green and 89 or below are red.
			if(val > 89)
			{
				circleColor = Color.GREEN;
			}
			else 
			{
				circleColor = Color.RED;
			}
		}
		else if(type.equals("bmi"))
		{
			// All tests are strict, so 27 is yellow and exactly 18.5 falls through to light blue.
			if(val > 29.9)
			{
				circleColor = Color.RED;
			}
			else if( val > 24.9)
			{
				circleColor = Color.YELLOW;
			}
			else if( val > 18.5)
			{
				circleColor = Color.GREEN;
			}
			else
			{
				circleColor = 0xFF99CCFF; //light blue
			}
		}
		else if(type.equals("stepCount"))
		{
			int goal = PrefConstant.getMeasureStepCount(act);
			// Progress toward the goal, e.g. 3000 of 10000 gives 0.3, which is orange. A goal of 0
			// gives Infinity for a positive value (green) or NaN for 0, which fails every test
			// (red).
			float tsVal = val / goal;
			if(tsVal > 0.99)
			{
				circleColor = Color.GREEN;
			}
			else if(tsVal > 0.25)
			{
				circleColor = 0xFFF89312;
			}
			else
			{
				circleColor = Color.RED;
			}
		}
		else if(type.equals("stepDist"))
		{
			int goal = PrefConstant.getMeasureDistance(act);
			float tsVal = val / goal;
			if(tsVal > 0.99)
			{
				circleColor = Color.GREEN;
			}
			else if(tsVal > 0.25)
			{
				circleColor = 0xFFF89312;
			}
			else
			{
				circleColor = Color.RED;
			}
		}
		 
		return circleColor;
	}
}
