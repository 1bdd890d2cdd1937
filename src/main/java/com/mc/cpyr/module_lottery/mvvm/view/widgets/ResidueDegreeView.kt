/*
 * A layout that inflates a text view and a switch, reads two styled attributes into autoNum and
 * autoLottery, and mirrors those properties into the child views through their setters. The
 * attributes are read before the child views are looked up, so at that point the setters only
 * store the values. The constructor therefore assigns each property to itself afterwards to push
 * them into the views.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.mc.cpyr.module_lottery.R

class ResidueDegreeView : ConstraintLayout {

    private var textView: AppCompatTextView?=null
    private var switchView: SwitchCompat?=null

     var autoNum:Int = 50
    set(value) {
        field=value
        // A negative value is still stored, but the text keeps whatever it showed before.
        if(value>=0){
            // The text is a string from O00O0000.o0oOoOo0 followed by the number; the default 50
            // appends "50".
            textView?.text=ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 248)+value
        }
    }

    var autoLottery:Boolean = true
        set(value) {
            field=value
            switchView?.isChecked=value
        }



    constructor(context: Context):this(context,null,0)

    /**
     * This replaces any earlier listener, and does nothing if the switch id was not found in the
     * layout.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener){
        switchView?.setOnCheckedChangeListener(listener)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr) {

        val rootView=View.inflate(context, R.layout.lottery_view_residue_degree,this)

        val typedArray=context.obtainStyledAttributes(attrs,R.styleable.ResidueDegreeView)
        // A missing attribute falls back to 50 and true, the same values as the field
        // initializers.
        autoNum=typedArray.getInt(R.styleable.ResidueDegreeView_exchange_lottery_num,50)
        autoLottery=typedArray.getBoolean(R.styleable.ResidueDegreeView_isAuto,true)
        typedArray.recycle()

        switchView=rootView.findViewById(R.id.residue_degree_sv)
        textView=rootView.findViewById(R.id.residue_degree_tv)

        // Re-apply the values now that the views exist
        autoNum=autoNum
        autoLottery=autoLottery
    }
}
