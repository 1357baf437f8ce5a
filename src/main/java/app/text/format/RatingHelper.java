package app.text.format;

import android.view.MotionEvent;

import com.willy.ratingbar.PartialView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RatingHelper {

	public static float clampRating(float rating, int numStars, float stepSize){
		
		
		float result = rating;
		if (rating < 0)
			result = 0;
		if (result > numStars)
			result = numStars;		
		float stepLevel = result % stepSize;
		// not a multiple of the step: the step size itself is returned
		if (stepLevel != 0) {
			result = stepSize;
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
	
	
	public static float computeRating(PartialView es, float stepSize, float x) {
		DecimalFormat formatter = getFormatter();
		float subStar = Float.parseFloat(formatter.format((x - es.getLeft()) / es.getWidth()));
		subStar = Math.round(subStar / stepSize) * stepSize;
		float leftOfEs = (Integer) es.getTag() - (1 - subStar);
		return Float.parseFloat(formatter.format(leftOfEs));
	}
	
	public static boolean isTap(float startX, float startY, MotionEvent event) {
		if ((event.getEventTime() - event.getDownTime()) > 200)
			return false;
		return !((Math.abs(startX - event.getX()) > 5) || (Math.abs(startY - event.getY()) > 5));
	}
	
}
