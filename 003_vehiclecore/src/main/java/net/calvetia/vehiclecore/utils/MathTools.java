/*
 * Static helpers for angle conversion and wrapping, squares and cubes, Euclidean distances and a
 * root mean square, mostly in both double and float forms. The wrap methods rest on signum and
 * abs, which read the sign bit of a double directly, and the converters chain with them to give
 * angles within about plus or minus 180 degrees or pi.
 */
package net.calvetia.vehiclecore.utils;

public class MathTools
{
	public static final String MOD_ID = "Dirtbike";
	public static final String MOD_NAME = "Dirtbike Mod";
	public static final String VERSION = "v1.1.1";
	
	/**
	 * Degrees-to-radians factor, about pi/180; the radians-to-degrees methods divide by it rather
	 * than keeping a second constant.
	 */
	private static final double DTOR_d = 0.0174532925;
	private static final float DTOR_f = 0.0174533f;

	public static final float PI_f = 3.1416f;
	public static final double PI_d = 3.14159265;
	private static final float TWO_PI_f = 2.0f * PI_f;
	private static final double TWO_PI_d = 2.0 * PI_d;

	private static final long SIGN_BIT_MASK = 0x8000_0000_0000_0000L;
	private static final long EXP_BIT_MASK = 0x7FF0_0000_0000_0000L;
	private static final long SIGNIF_BIT_MASK = 0x000F_FFFF_FFFF_FFFFL;

	
	
	
	public static double degToRads_d(double degrees)
	{
		return DTOR_d * degrees;
	}

	/**
	 * Squares num1 and each extra value, divides by their count and takes the root; 3 and 4 give
	 * sqrt((9 + 16) / 2), about 3.54. The fixed first argument keeps the count from being zero.
	 */
	public static double rootMeanSquare(double num1, double... nums)
	{
		int size = nums.length+1;
		double ret = square(num1);
		for (double num : nums)
			ret += square(num);
		ret /= size;
		return Math.sqrt(ret);
	}
	
	public static float degToRads_f(float degrees)
	{
		return DTOR_f * degrees;
	}

	public static double radsToDeg_d(double radians)
	{
		return radians / DTOR_d;
	}

	public static float radsToDeg_f(float radians)
	{
		return radians / DTOR_f;
	}
	
	public static double radsTo180WrappedDeg_d(double radians)
	{
		return radsToDeg_d(wrapRadNegPiToPi_d(radians));
	}
	
	public static float radsTo180WrappedDeg_f(float radians)
	{
		return radsToDeg_f(wrapRadNegPiToPi_f(radians));
	}
	
	public static double degToRads180Wrapped_d(double degrees)
	{
		return wrapRadNegPiToPi_d(degToRads_d(degrees));
	}
	
	public static float degToRads180Wrapped_f(float degrees)
	{
		return wrapRadNegPiToPi_f(degToRads_f(degrees));
	}
	
	public static double wrapDeg180_d(double angle)
	{
		// The remainder keeps the sign of angle and stays strictly within 360, so one correction
		// is enough: 370 gives 10, 200 gives -160, -190 gives 170.
		return correctDeg_d(angle % 360.0);
	}
	
	public static float wrapDeg180_f(float angle)
	{
		return (float) correctDeg_d(angle % 360.0f);
	}

	public static float wrapRadNegPiToPi_f(float rad)
	{
		if (abs(rad) < MathTools.PI_f)
			return rad;

		rad = rad % MathTools.TWO_PI_f;
		
		if (abs(rad) < MathTools.PI_f)
			return rad;

		return (abs(rad) - MathTools.TWO_PI_f) * signum(rad);
	}

	public static double wrapRadNegPiToPi_d(double rad)
	{
		// Values already inside pi skip the remainder; otherwise 5 stays 5 after it, and the last
		// line gives (5 - 2pi) * 1, about -1.283, while -4 gives (4 - 2pi) * -1, about 2.283.
		if (abs(rad) < MathTools.PI_d)
			return rad;

		rad = rad % MathTools.TWO_PI_d;

		if (abs(rad) < MathTools.PI_d)
			return rad;

		return (abs(rad) - MathTools.TWO_PI_d) * signum(rad);
	}

	public static double square(double num)
	{
		return num * num;
	}

	public static float square(float num)
	{
		return num * num;
	}

	public static double cube(double num)
	{
		return num * num * num;
	}

	public static float cube(float num)
	{
		return num * num * num;
	}

	public static double eucDistance2D(double x1, double y1, double x2, double y2)
	{
		return Math.sqrt(square(x1 - x2) + square(y1 - y2));
	}

	public static float eucDistance2D(float x1, float y1, float x2, float y2)
	{
		return (float) Math.sqrt(square(x1 - x2) + square(y1 - y2));
	}
	
	public static double eucDistance3D(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return Math.sqrt(square(x1 - x2) + square(y1 - y2) + square(z1 - z2));
	}
	
	public static float eucDistance3D(float x1, float y1, float z1, float x2, float y2, float z2)
	{
		return (float) Math.sqrt(square(x1 - x2) + square(y1 - y2) + square(z1 - z2));
	}
	
	private static double correctDeg_d(double angle)
	{
		// Expects input within 360, as the remainder in wrapDeg180_d ensures; 180 maps to -180 and
		// -180 maps to 180.
		if (angle >= 180.0)
			return angle - 360.0;
		else if (angle <= -180.0)
			return angle + 360.0;
		return angle;
	}

	public static int signum(double val)
	{
		// Joins the sign bit of val with the exponent bits of 1.0, so the result is always 1 or
		// -1; 0.0 gives 1 and -0.0 gives -1.
		return (int) Double.longBitsToDouble(Double.doubleToRawLongBits(val)
						& SIGN_BIT_MASK
				| Double.doubleToRawLongBits(1.0)
						& EXP_BIT_MASK);
	}
	
	public static float abs(float f)
	{
		// Multiplying by that 1 or -1 turns negatives positive; the float widens for signum and
		// the product is float again.
		return f * signum(f);
	}
	
	public static double abs(double d)
	{
		return d * signum(d);
	}
}
