package app.text.format;

import android.view.MotionEvent;

import com.willy.ratingbar.PartialView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RatingHelper {

	public static float clampRating(float rating, int Mnumstars, float _StepSize){
		
		
		float result = rating;
		if (rating < 0)
			result = 0;
		if (result > Mnumstars)
			result = Mnumstars;		
		float stepLevel = result % _StepSize;
		// not a multiple of the step: the step size itself is returned
		if (stepLevel != 0) {
			result = _StepSize;
		}
		return result;

	}

	
	public static DecimalFormat formatter;

	public static DecimalFormat getFormatter() {
		if (formatter == null) {
			DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.ENGLISH);
			symbol.setDecimalSeparator('.');
			formatter = new DecimalFormat("#.##", symbol);
		}
		return formatter;
	}
	
	
	public static float computeRating(PartialView es, float StepSize, float x) {
		DecimalFormat formatter = getFormatter();
		float subStar = Float.parseFloat(formatter.format((x - es.getLeft()) / es.getWidth()));
		subStar = Math.round(subStar / StepSize) * StepSize;
		float leftOfEs = (Integer) es.getTag() - (1 - subStar);
		return Float.parseFloat(formatter.format(leftOfEs));
	}
	
	public static boolean isTap(float o_x, float o_y, MotionEvent event) {
		if ((event.getEventTime() - event.getDownTime()) > 200)
			return false;
		return !((Math.abs(o_x - event.getX()) > 5) || (Math.abs(o_y - event.getY()) > 5));
	}
	
}
