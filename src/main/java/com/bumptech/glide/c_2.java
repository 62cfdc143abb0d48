/*
 * Holds four abstract per-class lookups plus independent static helpers. The helpers compute
 * scroll offset, range and extent from two boundary views, check arguments, scale values by a type
 * code and find a navigation controller from a fragment. They also look up no-argument
 * constructors by reflection, build and show toasts, read a length-prefixed list of fixed-size
 * entries, and strip spans from text. Only two pairs call each other: r builds its toast through
 * l, and o removes spans through p.
 */
package com.bumptech.glide;

import util.ToastUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.q_2;
import androidx.fragment.app.w_2;
import androidx.navigation.fragment.r_2;
import androidx.navigation.x_2;
import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.r0_2;

import com.badlogic.gdx.utils.reflect.ReflectionException;
import com.google.android.gms.internal.measurement.j4_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import buffer.ByteHolder;

import tasks.LiveAreaClickTask;

public abstract class c_2 {
   public abstract Method g(Class cls, Field field);

   public abstract boolean m(Class cls);

   public abstract String[] k(Class cls);

   public abstract Constructor h(Class cls);

   /**
    * Returns 0 unless the layout manager's G() and the state's b() are both non-zero and both
    * views are present. Without smooth, the result is the count of items before the lower Q value,
    * or after the higher one when reversed. With state.b() 100 and Q values 10 and 14, that is 10,
    * or 100 - 14 - 1 = 85 reversed. With smooth, that count is scaled by the pixel span per item
    * and shifted by helper.i() - helper.f(startView). A span of 500 over 5 items gives 10 * 100
    * plus the shift.
    */
   public static int d(e1_2 state, b0_2 helper, View startView, View endView, r0_2 layoutManager, boolean smooth, boolean reverse) {
      if(layoutManager.G() != 0 && state.b() != 0 && startView != null && endView != null) {
         int min = Math.min(r0_2.Q(startView), r0_2.Q(endView));
         int max = Math.max(r0_2.Q(startView), r0_2.Q(endView));
         int itemsBefore = reverse?Math.max(0, state.b() - max - 1):Math.max(0, min);
         if(!smooth) {
            return itemsBefore;
         } else {
            int abs = Math.abs(helper.d(endView) - helper.f(startView));
            int abs2 = Math.abs(r0_2.Q(startView) - r0_2.Q(endView)) + 1;
            return Math.round((float)itemsBefore * ((float)abs / (float)abs2) + (float)(helper.i() - helper.f(startView)));
         }
      } else {
         return 0;
      }
   }

   public static int e(e1_2 state, b0_2 helper, View startView, View endView, r0_2 layoutManager, boolean smooth) {
      // Same guards as d. Without smooth it returns state.b(). With smooth it returns the span per
      // item times state.b(), truncated by the int cast: a span of 500 across Q values 10 and 14
      // and 100 items gives 500 / 5 * 100 = 10000.
      return layoutManager.G() != 0 && state.b() != 0 && startView != null && endView != null?(!smooth?state.b():(int)((float)(helper.d(endView) - helper.f(startView)) / (float)(Math.abs(r0_2.Q(startView) - r0_2.Q(endView)) + 1) * (float)state.b())):0;
   }

   /**
    * Same guards as d and e; a failed guard returns 0.
    */
   public static int c(e1_2 state, b0_2 helper, View startView, View endView, r0_2 layoutManager, boolean smooth) {
      if(layoutManager.G() != 0 && state.b() != 0 && startView != null && endView != null) {
         if(!smooth) {
            // Counts both ends, so Q values 10 and 14 give 5.
            return 1 + Math.abs(r0_2.Q(startView) - r0_2.Q(endView));
         }

         // The span between the two views, capped by helper.j() so it never exceeds that value.
         int extent = helper.d(endView) - helper.f(startView);
         return Math.min(helper.j(), extent);
      }

      return 0;
   }

   public static void a(String message, boolean condition) {
      if(!condition) {
         throw new IllegalArgumentException(message);
      }
   }

   public static void b(Object value) {
      if(value == null) {
         throw new NullPointerException("Argument must not be null");
      }
   }

   // -3.4028235E38F marks an unset value.
   public static float q(float value, int type, int baseForType1, int baseForType0) {
      float unset = -3.4028235E38F;
      // A sentinel input is returned as is, so an unset value stays unset whatever the type.
      if(value == -3.4028235E38F) {
         value = unset;
         return value;
      } else {
         float factor;
         // Type 0 and type 1 multiply by their matching base, type 2 passes the value through, and
         // any other type yields the sentinel. For example, 0.5 with type 1 and baseForType1 200
         // gives 100.
         switch(type) {
         case 0:
            factor = (float)baseForType0;
            break;
         case 1:
            factor = (float)baseForType1;
            break;
         case 2:
            return value;
         default:
            value = unset;
            return value;
         }

         return value * factor;
      }
   }

   /**
    * Walks from the fragment up through N, checking each fragment and the one reached through its
    * n().x for an r_2 and returning that one's X(). If none is found, it falls back to the
    * fragment's own view X, then to the decor view of a q_2's dialog window. If every step fails,
    * it throws IllegalStateException.
    */
   public static final x_2 f(w_2 fragment) {
      intrinsics.KotlinIntrinsics.checkNotNullParameter(fragment, "<this>");
      int hostMarker = r_2.r0;

      for(w_2 current = fragment; current != null; current = current.N) {
         if(current instanceof r_2) {
            return ((r_2)current).X();
         }

         w_2 primary = current.n().x;
         if(primary instanceof r_2) {
            return ((r_2)primary).X();
         }
      }

      View view = fragment.X;
      if(view != null) {
         return navutil.ViewNavigation.findNavController(view);
      } else {
         View decorView = null;
         q_2 dialogFragment = fragment instanceof q_2?(q_2)fragment:null;

         if(dialogFragment != null) {
            Dialog dialog = dialogFragment.y0;
            if(dialog != null) {
               Window window = dialog.getWindow();
               if(window != null) {
                  decorView = window.getDecorView();
               }
            }
         }

         if(decorView != null) {
            return navutil.ViewNavigation.findNavController(decorView);
         } else {
            throw new IllegalStateException(ToastUtils.concat("Fragment ", fragment, " does not have a NavController set"));
         }
      }
   }

   /**
    * getDeclaredConstructor also finds non-public no-argument constructors. Both lookup failures
    * become ReflectionException with the class name, and the original exception is kept as the
    * cause.
    */
   public static wrappers.MemberWrapper j(Class type) throws ReflectionException {
      try {
         wrappers.MemberWrapper result = new wrappers.MemberWrapper(type.getDeclaredConstructor(new Class[0]), 3);
         return result;
      } catch (SecurityException securityException) {
         StringBuilder message = new StringBuilder();
         message.append("Security violation while getting constructor for class: ");
         message.append(type.getName());
         throw new ReflectionException(message.toString(), securityException);
      } catch (NoSuchMethodException noSuchMethodException) {
         StringBuilder message = new StringBuilder();
         message.append("Constructor not found for class: ");
         message.append(type.getName());
         throw new ReflectionException(message.toString(), noSuchMethodException);
      }
   }

   /**
    * Unlike j, getConstructor only finds a public no-argument constructor.
    */
   public static wrappers.MemberWrapper i(Class type) throws ReflectionException {

      try {
         wrappers.MemberWrapper result = new wrappers.MemberWrapper(type.getConstructor(new Class[0]), 3);
         return result;
      } catch (SecurityException securityException) {
         StringBuilder message = new StringBuilder();
         message.append("Security violation occurred while getting constructor for class: '");
         message.append(type.getName());
         message.append("'.");
         throw new ReflectionException(message.toString(), securityException);
      } catch (NoSuchMethodException noSuchMethodException) {
         StringBuilder message = new StringBuilder();
         message.append("Constructor not found for class: ");
         message.append(type.getName());
         throw new ReflectionException(message.toString(), noSuchMethodException);
      }
   }

   /**
    * Both branches use duration 0, which is Toast.LENGTH_SHORT.
    */
   public static final Toast l(Context context, String message) {
      intrinsics.KotlinIntrinsics.checkParameterIsNotNull(context, "context");
      intrinsics.KotlinIntrinsics.checkParameterIsNotNull(message, "message");
      if(Build.VERSION.SDK_INT == 25) {
         // Android 7.1 gets a wrapped toast.
         int marker = safetoast.WrappedToast.marker;
         return new safetoast.WrappedToast(context, Toast.makeText(context, message, 0));
      } else {
         Toast toast = Toast.makeText(context, message, 0);
         intrinsics.KotlinIntrinsics.checkExpressionValueIsNotNull(toast, "Toast.makeText(context, message, length)");
         return toast;
      }
   }

   // Reads entries of 18 bytes each; a first value of -1 ends the list early.
   public static j4_2 n(ByteHolder data) {
      // Layout: one skipped byte, an int byte length, then entries of two longs plus two skipped
      // bytes.
      data.skipBytes(1);
      int length = data.readInt();
      if(length < 0) {
         throw new IllegalArgumentException("Invalid entry list length: " + length);
      }

      // Computed as long so position plus length cannot overflow int before the final skip.
      long end = (long)data.position + (long)length;
      int count = length / 18;
      // Starting at no more than 16 slots keeps a large length from allocating up front. The
      // arrays double as entries arrive, never past count; for example, index 16 grows them to
      // min(count, 32).
      long[] firstValues = new long[Math.min(count, 16)];
      long[] secondValues = new long[firstValues.length];

      int index;
      for(index = 0; index < count; ++index) {
         long value = data.readLong();
         if(value == -1L) {
            break;
         }

         if(index == firstValues.length) {
            int capacity = (int)Math.min((long)count, Math.max(1L, (long)index * 2L));
            firstValues = Arrays.copyOf(firstValues, capacity);
            secondValues = Arrays.copyOf(secondValues, capacity);
         }

         firstValues[index] = value;
         secondValues[index] = data.readLong();
         data.skipBytes(2);
      }

      // Trims to the number of entries read, which is fewer than count when the -1 marker stops
      // the loop.
      if(index != firstValues.length) {
         firstValues = Arrays.copyOf(firstValues, index);
         secondValues = Arrays.copyOf(secondValues, index);
      }

      // Skips whatever remains up to end, including the rest of a terminated entry and any bytes
      // past the last whole 18, so the next read starts after the list.
      index = (int)(end - (long)data.position);
      data.skipBytes(index);
      return new j4_2(7, firstValues, secondValues);
   }

   public static void p(Spannable spannable, LiveAreaClickTask filter) {
      int length = spannable.length();

      // Spans of every type over the whole text are collected into an array first, so removing
      // them inside the loop does not disturb the iteration.
      for(Object span : spannable.getSpans(0, length, Object.class)) {
         if(filter.apply(span)) {
            spannable.removeSpan(span);
         }
      }

   }

   public static final void r(Context context, String message) {
      intrinsics.KotlinIntrinsics.checkParameterIsNotNull(message, "message");
      // The toast is shown immediately; l checks context.
      l(context, message).show();
   }

   // Clears the text size and removes matching spans from the text.
   public static void o(textstyle.StyledText cue) {
      // Uses the same sentinel that q treats as unset.
      cue.textSize = -3.4028235E38F;
      cue.textSizeType = Integer.MIN_VALUE;
      CharSequence text = cue.text;
      if(text instanceof Spanned) {
         // Text that carries spans but cannot be edited is copied into a SpannableString and
         // stored back, so spans can be removed; text without spans is left untouched.
         if(!(text instanceof Spannable)) {
            text = SpannableString.valueOf(text);
            cue.text = text;
         }

         text = cue.text;
         p((Spannable) text, new LiveAreaClickTask(3));
      }

   }
}
