/*
 * Draws a list of rectangles, each with its own paint, over the view. setRects replaces the list
 * as given. mergeRects treats the last rectangle of the caller's list as the target, cuts or drops
 * the others horizontally so they no longer cover its span, and then shows the result. Both copy
 * the pairs into rects and call invalidate, after which onDraw paints them in list order.
 */
package com.dorvetor.videoslideshow.view.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import android.util.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EffectsView extends View {

  /**
   * Its CLEAR transfer mode is set in the constructor, so anything drawn with this paint erases
   * pixels instead of adding color.
   */
  public Paint clearPaint = new Paint();

  /**
   * Owned by the view and refilled by setRects and mergeRects; onDraw reads it.
   */
  public final ArrayList<Pair<RectF, Paint>> rects;

  public EffectsView(Context context) {
    this(context, null);
  }

  // Trims the other rects of the list so that none of them overlaps the target rect, then shows them.
  public final void mergeRects(ArrayList<Pair<RectF, Paint>> arrayList) {
    Object enclosing;
    Object leftOverlap;
    Object rightOverlap;
    // A null list throws; an empty list returns without touching rects or redrawing.
    if (arrayList == null) {
      Intrinsics.checkNotNullParameter(arrayList, "rect");
      throw null;
    } else if (!arrayList.isEmpty()) {
      // The target is taken before any edits; every later test compares only left and right edges,
      // ignoring top and bottom.
      Pair target = CollectionsKt.last(arrayList);
      // Rects lying inside the target are dropped.
      ArrayList contained = new ArrayList();
      for (Object next : arrayList) {
        Pair item = (Pair) next;
        boolean inside = ((RectF) item.first).left >= ((RectF) target.first).left
            && ((RectF) item.first).right <= ((RectF) target.first).right;
        if (inside) {
          // The target itself passes this test, which is why the removal below skips pairs equal
          // to it.
          contained.add(next);
        }
      }
      Iterator containedIterator = contained.iterator();
      while (containedIterator.hasNext()) {
        Object inner = containedIterator.next();
        if (!Intrinsics.areEqual((Pair) inner, target)) {
          // android.util.Pair compares both members, so an entry with the same rect and paint as
          // the target is kept as well.
          arrayList.remove(inner);
        }
      }
      // A rect enclosing the target is split into its parts left and right of it.
      Iterator outerIterator = arrayList.iterator();
      while (true) {
        if (!outerIterator.hasNext()) {
          enclosing = null;
          break;
        }
        enclosing = outerIterator.next();
        Pair item = (Pair) enclosing;
        if (((RectF) item.first).left < ((RectF) target.first).left
            && ((RectF) item.first).right > ((RectF) target.first).right) {
          break;
        }
      }
      Pair outer = (Pair) enclosing;
      if (outer != null) {
        // Example: with the target spanning 100 to 200 and the enclosing rect 50 to 300, the
        // pieces are 50 to 100 and 200 to 300 in the enclosing rect's paint. New pieces run from 0
        // to the view height, which is 0 before layout, and only the first enclosing rect found is
        // split.
        arrayList.add(new Pair(
            new RectF(((RectF) outer.first).left, 0.0f, ((RectF) target.first).left, (float) getHeight()),
            outer.second));
        arrayList.add(new Pair(
            new RectF(((RectF) target.first).right, 0.0f, ((RectF) outer.first).right, (float) getHeight()),
            outer.second));
        arrayList.remove(outer);
      }
      // A rect overlapping the target from the left keeps only its part left of the target.
      Iterator leftIterator = arrayList.iterator();
      while (true) {
        if (!leftIterator.hasNext()) {
          leftOverlap = null;
          break;
        }
        leftOverlap = leftIterator.next();
        Pair item = (Pair) leftOverlap;
        // The pieces added above only touch the target's edges, so these strict tests never pick
        // them again.
        if (((RectF) item.first).left < ((RectF) target.first).left
            && ((RectF) item.first).right < ((RectF) target.first).right
            && ((RectF) target.first).left < ((RectF) item.first).right) {
          break;
        }
      }
      Pair leftPair = (Pair) leftOverlap;
      if (leftPair != null) {
        // Example: an item from 50 to 150 against a target from 100 to 200 becomes 50 to 100.
        arrayList.add(new Pair(
            new RectF(((RectF) leftPair.first).left, 0.0f, ((RectF) target.first).left, (float) getHeight()),
            leftPair.second));
        arrayList.remove(leftPair);
      }

      // A rect overlapping the target from the right keeps only its part right of the target.
      Iterator<Pair<RectF, Paint>> rightIterator = arrayList.iterator();
      while (true) {
        if (!rightIterator.hasNext()) {
          rightOverlap = null;
          break;
        }
        rightOverlap = rightIterator.next();
        Pair item = (Pair) rightOverlap;
        if (((RectF) item.first).left > ((RectF) target.first).left
            && ((RectF) item.first).right > ((RectF) target.first).right
            && ((RectF) item.first).left < ((RectF) target.first).right) {
          break;
        }
      }
      Pair rightPair = (Pair) rightOverlap;
      if (rightPair != null) {
        // Example: an item from 150 to 250 against a target from 100 to 200 becomes 200 to 250; as
        // in the left case, only the first match is trimmed.
        arrayList.add(new Pair(
            new RectF(((RectF) target.first).right, 0.0f, ((RectF) rightPair.first).right, (float) getHeight()),
            rightPair.second));
      }
      if (rightPair != null) {
        arrayList.remove(rightPair);
      }

      // The caller's list has already been edited in place, and its final contents replace rects.
      rects.clear();
      rects.addAll(arrayList);
      invalidate();
    }
  }

  public final void setRects(ArrayList<Pair<RectF, Paint>> arrayList) {
    // Copies the references into rects, so later changes to the caller's list do not change what
    // is drawn, though the pairs themselves are shared.
    if (arrayList != null) {
      rects.clear();
      rects.addAll(arrayList);
      invalidate();
      return;
    }
    Intrinsics.checkNotNullParameter(arrayList, "rect");
    throw null;
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (!rects.isEmpty()) {
      // Later pairs draw over earlier ones; a null canvas draws nothing.
      for (Pair next : rects) {
        if (canvas != null) {
          canvas.drawRect((RectF) next.first, (Paint) next.second);
        }
      }
    }
  }

  public EffectsView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  /**
   * The shorter constructors pass a null attribute set and a default style of 0 down to here.
   */
  public EffectsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    this.clearPaint.setAntiAlias(true);
    this.rects = new ArrayList<>();
  }
}
