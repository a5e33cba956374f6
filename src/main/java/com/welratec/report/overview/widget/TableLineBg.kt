package com.welratec.report.overview.widget

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

/**
 * Each background lays a divider-coloured rectangle under a background-coloured one; the insets of
 * the top layer, in pixels, leave 1px divider edges.
 */
object TableLineBg {


     /**
      * Insets left 1, top 0, right 1, bottom 1: lines on left, right and bottom.
      */
     fun getLeftHeaderBackground(dividerColor: Int, backgroundColor: Int): Drawable {

         //Divider line
        val divider = ShapeDrawable(
            RectShape()
        )
        divider.paint.color = dividerColor

        //Background
        val inset = ShapeDrawable(
            RectShape()
        )
        inset.paint.color = backgroundColor

        // Create an array to make the LayerDrawable
        val layers =
            arrayOf<Drawable>(divider, inset)  // divider will be below inset
        val layerDrawable = LayerDrawable(layers)

        layerDrawable.setLayerInset(0, 0, 0, 0, 0)
        layerDrawable.setLayerInset(
            1,
            1,
            0,
            1,
            1
        )

        return layerDrawable
    }



     /**
      * Insets left 0, right 1, bottom 1, and top 1 only when isUpLine is true.
      */
     fun getHeaderBackground(dividerColor: Int, backgroundColor: Int, isUpLine: Boolean): Drawable {

         //Divider line
        val divider = ShapeDrawable(
            RectShape()
        )
        divider.paint.color = dividerColor

        //Background
        val inset = ShapeDrawable(
            RectShape()
        )
        inset.paint.color = backgroundColor

        // Create an array to make the LayerDrawable
        val layers =
            arrayOf<Drawable>(divider, inset)  // divider will be below inset
        val layerDrawable = LayerDrawable(layers)
        layerDrawable.setLayerInset(0, 0, 0, 0, 0)
        layerDrawable.setLayerInset(
            1,
            0,
            (if (isUpLine) 1 else 0),
            1,
            1
        )

        return layerDrawable
    }



     /**
      * Insets top 1 and right 1: lines on top and right, none at the bottom.
      */
     fun getBottomBackground(dividerColor: Int, backgroundColor: Int): Drawable {

        //Divider line
        val divider = ShapeDrawable(
            RectShape()
        )
        divider.paint.color = dividerColor

        //Background
        val inset = ShapeDrawable(
            RectShape()
        )
        inset.paint.color = backgroundColor

        // Create an array to make the LayerDrawable
        val layers =
            arrayOf<Drawable>(divider, inset)  // divider will be below inset
        val layerDrawable = LayerDrawable(layers)
        layerDrawable.setLayerInset(0, 0, 0, 0, 0)
        layerDrawable.setLayerInset(
            1,
            0,
            1,
            1,
            0
        )

        return layerDrawable
    }



     /**
      * Like the header background but with a left line as well, for the first column.
      */
     fun getTopLeftCornerBackground(dividerColor: Int, backgroundColor: Int, isUpLine: Boolean): Drawable {

        //Divider line
        val divider = ShapeDrawable(
            RectShape()
        )
        divider.paint.color = dividerColor

        //Background
        val inset = ShapeDrawable(
            RectShape()
        )
        inset.paint.color = backgroundColor

        // Create an array to make the LayerDrawable
        val layers =
            arrayOf<Drawable>(divider, inset)  // divider will be below inset
        val layerDrawable = LayerDrawable(layers)
        layerDrawable.setLayerInset(0, 0, 0, 0, 0)
        layerDrawable.setLayerInset(
            1,
            1,
            (if (isUpLine) 1 else 0),
            1,
            1
        )

        return layerDrawable
    }



     /**
      * Same insets as the bottom background: top and right lines, no left line.
      */
     fun getBottomLeftCornerBackground(dividerColor: Int, backgroundColor: Int): Drawable {
        //Divider line
        val divider = ShapeDrawable(
            RectShape()
        )
        divider.paint.color = dividerColor

        //Background
        val inset = ShapeDrawable(
            RectShape()
        )
        inset.paint.color = backgroundColor

        // Create an array to make the LayerDrawable
        val layers =
            arrayOf<Drawable>(divider, inset)  // divider will be below inset
        val layerDrawable = LayerDrawable(layers)
        layerDrawable.setLayerInset(0, 0, 0, 0, 0)
        layerDrawable.setLayerInset(
            1,
            0,
            1,
            1,
            0
        )

        return layerDrawable
    }



     /**
      * Insets right 1 and bottom 1, so neighbouring cells share single lines rather than doubling
      * them.
      */
     fun getCellBackground(dividerColor: Int, backgroundColor: Int): Drawable {

        //Divider line
        val divider = ShapeDrawable(
            RectShape()
        )
        divider.paint.color = dividerColor

        //Background
        val inset = ShapeDrawable(
            RectShape()
        )
        inset.paint.color = backgroundColor

        // Create an array to make the LayerDrawable
        val layers =
            arrayOf<Drawable>(divider, inset)  // divider will be below inset
        val layerDrawable = LayerDrawable(layers)
        layerDrawable.setLayerInset(0, 0, 0, 0, 0)
        layerDrawable.setLayerInset(
            1,
            0,
            0,
            1,
            1
        )

        return layerDrawable
    }

     /**
      * Only a bottom inset of 1, so the cell has a bottom line and no right line.
      */
     fun getCellWithBottomLineBackground(dividerColor: Int, backgroundColor: Int): Drawable {

        //Divider line
        val divider = ShapeDrawable(
            RectShape()
        )
        divider.paint.color = dividerColor

        //Background
        val inset = ShapeDrawable(
            RectShape()
        )
        inset.paint.color = backgroundColor

        // Create an array to make the LayerDrawable
        val layers =
            arrayOf<Drawable>(divider, inset)  // divider will be below inset
        val layerDrawable = LayerDrawable(layers)
        layerDrawable.setLayerInset(0, 0, 0, 0, 0)
        layerDrawable.setLayerInset(
            1,
            0,
            0,
            0,
            1
        )

        return layerDrawable
    }
}
