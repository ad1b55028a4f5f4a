/*
 * Static helpers shared across the app: reading a HashMap with marker objects for missing keys and
 * null values, parsing one hex digit, creating a dynamic proxy, building a StaticLayout through a
 * shared TextLayoutState, reading pointer coordinates from a MotionEvent, and wrapping RxJava
 * function interfaces after a null check. Apart from the layout helper used by createStaticLayout,
 * the methods are independent and need no call order.
 */
package app.util;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.emoji2.text.p_2;

import format.FormatSpec;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;

import items.ItemSource;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import kotlinx.coroutines.internal.Symbol;

import checks.Checks;

import media.MediaSpec;

import network.NetworkResult;
import network.NetworkState;

import paint.TextPaint2;

import reactive.ConvertedFlowable;
import reactive.EmptyDisposable;

import textlayout.StaticLayoutParams;
import textlayout.TextLayoutState;

import ui.ViewHolderFactory;

public abstract class MiscUtils {
   public static final EmptyDisposable DEFAULT_DISPOSABLE = new EmptyDisposable();
   public static final p_2 EMOJI_HELPER = new p_2(2);
   public static final ItemSource FACTORY_NINE = new ItemSource(9);
   public static final ItemSource FACTORY_TEN = new ItemSource(10);
   public static final ItemSource FACTORY_FIFTEEN = new ItemSource(15);
   public static final ItemSource FACTORY_SIXTEEN = new ItemSource(16);
   public static final ItemSource FACTORY_THIRTEEN = new ItemSource(13);
   public static final FormatSpec FUNCTION_ONE = new FormatSpec(1);
   public static final ViewHolderFactory VIEW_HOLDER_FACTORY = new ViewHolderFactory(13);
   public static final MediaSpec FACTORY_FIVE = new MediaSpec(5);
   public static final TextLayoutState LAYOUT_HELPER = new TextLayoutState();
   /**
    * Two distinct Symbol sentinels; callers can compare them by identity.
    */
   public static final Symbol NO_VALUE = new Symbol("NO_VALUE", 2);
   public static final Symbol NO_DECISION = new Symbol("NO_DECISION", 2);
   /**
    * getMapValue returns this when the key is not in the map.
    */
   public static final NetworkResult ABSENT_MARKER = new NetworkResult();
   /**
    * getMapValue returns this when the key is present but mapped to null.
    */
   public static final NetworkState NULL_MARKER = new NetworkState();
   /**
    * Lowercase digits whose index equals their value, for example index 11 holds 'b'.
    */
   public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

   /**
    * The argument must be a HashMap, or the cast throws ClassCastException. Callers check the
    * result by identity against ABSENT_MARKER and NULL_MARKER, so a real value is never confused
    * with either case.
    */
   public static Object getMapValue(Object mapObject, String key) {
      HashMap map = (HashMap) mapObject;
      if (map.containsKey(key)) {
         Object value = map.get(key);
         // a key mapped to null is told apart from a missing key
         if (value == null) {
            value = NULL_MARKER;
         }

         return value;
      } else {
         return ABSENT_MARKER;
      }
   }

   /**
    * A null value is stored as is, and getMapValue later reads it back as NULL_MARKER.
    */
   public static void putMapValue(String key, Object map, Object value) {
      ((HashMap)map).put(key, value);
   }

   /**
    * ':' is the character after '9', 'g' after 'f' and 'G' after 'F', so each range check is
    * inclusive of its digits. For example '7' gives 7, 'c' gives 99 - 97 + 10 = 12, 'C' gives 67 -
    * 65 + 10 = 12, and 'g' throws.
    */
   public static final int hexDigitValue(char digit) {
      boolean noMatch = false;
      boolean isDecimal;
      if ('0' <= digit && digit < ':') {
         isDecimal = true;
      } else {
         isDecimal = false;
      }

      if (isDecimal) {
         return digit - '0';
      } else {
         boolean isHexLetter;
         int base;
         if ('a' <= digit && digit < 'g') {
            isHexLetter = true;
         } else {
            isHexLetter = false;
         }

         if (isHexLetter) {
            base = 97;
         } else {
            base = 65;
            // noMatch is always false here, so the flag starts cleared before the uppercase range
            // test.
            isHexLetter = noMatch;
            if ('A' <= digit) {
               isHexLetter = noMatch;
               if (digit < 'G') {
                  isHexLetter = true;
               }
            }
         }

         if (isHexLetter) {
            return digit - base + 10;
         } else {
            throw new IllegalArgumentException("Unexpected hex digit: " + digit);
         }
      }
   }

   /**
    * Returns null for a null handler instead of throwing. Proxy.newProxyInstance requires type to
    * be an interface visible from this class's loader, and type.cast gives the result the caller's
    * static type.
    */
   public static Object createProxy(Class type, InvocationHandler handler) {
      if (handler == null) {
         return null;
      } else {
         ClassLoader classLoader = MiscUtils.class.getClassLoader();
         Class[] interfaces = new Class[]{type};
         return type.cast(Proxy.newProxyInstance(classLoader, interfaces, handler));
      }
   }

   public static StaticLayout createStaticLayout(
      CharSequence text,
      int start,
      int end,
      TextPaint2 paint,
      int width,
      TextDirectionHeuristic textDir,
      Layout.Alignment alignment,
      int maxLines,
      TextUtils.TruncateAt ellipsize,
      int ellipsizedWidth,
      float lineSpacingMultiplier,
      float lineSpacingExtra,
      int justificationMode,
      boolean includePadding,
      boolean useFallbackLineSpacing,
      int breakStrategy,
      int lineBreakStyle,
      int lineBreakWordStyle,
      int hyphenationFrequency,
      int[] leftIndents,
      int[] rightIndents
   ) {
      // Only these four arguments are checked; ellipsize and the indent arrays are passed on
      // without a check.
      Checks.checkNotNullParameter(text, "text");
      Checks.checkNotNullParameter(paint, "paint");
      Checks.checkNotNullParameter(textDir, "textDir");
      Checks.checkNotNullParameter(alignment, "alignment");
      // Every call goes through the one shared LAYOUT_HELPER, which receives all arguments bundled
      // into a StaticLayoutParams.
      return LAYOUT_HELPER.createLayout(new StaticLayoutParams(text, start, end, paint, width, textDir, alignment, maxLines, ellipsize, ellipsizedWidth, lineSpacingMultiplier, lineSpacingExtra, justificationMode, includePadding, useFallbackLineSpacing, breakStrategy, lineBreakStyle, lineBreakWordStyle, hyphenationFrequency, leftIndents, rightIndents));
   }

   /**
    * Unboxing throws NullPointerException on null and ClassCastException if the value is not a
    * Boolean.
    */
   public static boolean asBoolean(Object value) {
      return (Boolean)value;
   }

   /**
    * Unboxing throws NullPointerException on null and ClassCastException if the value is not a
    * Double.
    */
   public static double asDouble(Object value) {
      return (Double)value;
   }

   /**
    * With average set, returns the mean x over all pointers except the one lifting. For example, x
    * values 10, 20 and 60 with pointer 1 going up give (10 + 60) / 2 = 35.
    */
   public static float getPointerX(MotionEvent event, boolean average) {
      // 6 is MotionEvent.ACTION_POINTER_UP: the lifting pointer is left out
      int actionIndex;
      if (event.getActionMasked() == 6) {
         actionIndex = event.getActionIndex();
      } else {
         actionIndex = -1;
      }

      float result;
      if (average) {
         int pointerCount = event.getPointerCount();
         int count = 0;
         result = 0.0F;

         for (int index = 0; index < pointerCount; ++index) {
            if (index != actionIndex) {
               result += event.getX(index);
               ++count;
            }
         }

         result /= (float)count;
      } else {
         // Without averaging, the last pointer is used, or the one before it when the last is the
         // pointer being lifted.
         int lastIndex = event.getPointerCount() - 1;
         result = event.getX(lastIndex);
         if (lastIndex == actionIndex) {
            result = event.getX(lastIndex - 1);
         }
      }

      return result;
   }

   /**
    * Mirrors getPointerX, using getY for the same pointer choice and averaging.
    */
   public static float getPointerY(MotionEvent event, boolean average) {
      // 6 is MotionEvent.ACTION_POINTER_UP: the lifting pointer is left out
      int actionIndex;
      if (event.getActionMasked() == 6) {
         actionIndex = event.getActionIndex();
      } else {
         actionIndex = -1;
      }

      float result;
      if (average) {
         int pointerCount = event.getPointerCount();
         int count = 0;
         result = 0.0F;

         for (int index = 0; index < pointerCount; ++index) {
            if (index != actionIndex) {
               result += event.getY(index);
               ++count;
            }
         }

         result /= (float)count;
      } else {
         int lastIndex = event.getPointerCount() - 1;
         result = event.getY(lastIndex);
         if (lastIndex == actionIndex) {
            result = event.getY(lastIndex - 1);
         }
      }

      return result;
   }

   /**
    * The integer tag tells ConvertedFlowable which interface it wraps. The tags are 0 here, and 1,
    * 2 and 3 for Function3, Function4 and Function5.
    */
   public static ConvertedFlowable fromBiFunction(BiFunction function) {
      if (function != null) {
         return new ConvertedFlowable(function, 0);
      } else {
         // Null is rejected at once, so the wrapper is never built around a missing function.
         throw new NullPointerException("f is null");
      }
   }

   /**
    * Same null check as fromBiFunction, with tag 1.
    */
   public static ConvertedFlowable fromFunction3(Function3 function) {
      if (function != null) {
         return new ConvertedFlowable(function, 1);
      } else {
         throw new NullPointerException("f is null");
      }
   }

   /**
    * Same null check as fromBiFunction, with tag 2.
    */
   public static ConvertedFlowable fromFunction4(Function4 function) {
      if (function != null) {
         return new ConvertedFlowable(function, 2);
      } else {
         throw new NullPointerException("f is null");
      }
   }

   /**
    * Same null check as fromBiFunction, with tag 3.
    */
   public static ConvertedFlowable fromFunction5(Function5 function) {
      if (function != null) {
         return new ConvertedFlowable(function, 3);
      } else {
         throw new NullPointerException("f is null");
      }
   }
}
