/*
 * Builds and runs a style settings dialog for a floating button pair and an event preview, storing
 * every choice in one SharedPreferences file. The companion reads that file and turns stored
 * levels, opacity and radio ids into pixel sizes and alpha, so other views can size themselves
 * without the dialog. An instance inflates the dialog, wires seek bars, radio buttons, check boxes
 * and the reset button to setters, then calls initValue to load the stored values. Each setter
 * updates its widgets and the preview, then commits its value at once, because
 * refreshFloatingLayout and refreshSampleEventItemBox read the size and text scale back from
 * preferences rather than from the widgets.
 */
package com.tordabex.uma.view.component.stylesetting

import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.tordabex.uma.R
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang
import com.tordabex.uma.db.dto.EventItemComponentWithMeta
import com.tordabex.uma.db.dto.SkillWithType
import com.tordabex.uma.db.entity.EventItemComponent
import com.tordabex.uma.db.entity.EventItemComponentCondition
import com.tordabex.uma.db.entity.EventItemComponentType
import com.tordabex.uma.db.entity.Skill
import com.tordabex.uma.db.entity.SkillType
import com.tordabex.uma.db.entity.TrainingState
import com.tordabex.uma.db.entity.UmamusumeProfile
import com.tordabex.uma.view.component.event.eventitemcomponent.EventItemComponentConditionRadioGroupView
import com.tordabex.uma.view.component.event.eventitemcomponent.EventItemComponentViewChunk
import com.tordabex.uma.view.tool.WindowTool

class StyleSettingManager(
    val context: Context,
    onConfirm: () -> Unit,
) {
    /**
     * Defaults and size math shared by the dialog and by any caller that needs the stored style
     * without opening it.
     */
    companion object {
        const val DEFAULT_BASIC_BUTTON_SIZE_LEVEL = 8
        const val DEFAULT_TEXT_SIZE_SCALE = 6
        const val DEFAULT_OPACITY = 100
        const val DEFAULT_WEB_VIEW_BUTTON_VISIBILITY = true
        val DEFAULT_WEB_VIEW_BUTTON_SIZE_ID = R.id.radioWebViewButtonSizeSmall

        const val STANDARD_SIZE_SCALE_DP = 14
        /**
         * Maps each size radio id to a fraction of the basic button size, used to size the web
         * view button.
         */
        val WebViewButtonSizeWeightPair: Map<Int, Double> = mapOf(
            DEFAULT_WEB_VIEW_BUTTON_SIZE_ID to 0.35,
            R.id.radioWebViewButtonSizeNormal to 0.54,
            R.id.radioWebViewButtonSizeLarge to 0.7,
        )

        /**
         * An id outside the map, such as an old stored value, gets 0.34 instead of throwing.
         */
        fun getWebViewButtonWeightFromId(id: Int): Double {
            return WebViewButtonSizeWeightPair[id] ?: 0.34
        }

        /**
         * Opacity is kept as a whole percent, so 100 gives 1.0 and 50 gives 0.5.
         */
        fun getAlphaFromOpacity(opacity: Int): Float {
            return opacity.toFloat() / 100
        }

        /**
         * The stored level is scaled by half the standard dp step, so the default level 8 gives 8
         * * 14 / 2 = 56 dp, then converted to pixels for the current density.
         */
        fun getBasicButtonSize(context: Context): Int {
            val preference = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            val level = preference.getInt(context.getString(R.string.preference_basic_button_size_level), DEFAULT_BASIC_BUTTON_SIZE_LEVEL)
            val sizeDp = level * STANDARD_SIZE_SCALE_DP / 2
            return WindowTool.dpToPx(sizeDp, context.resources)
        }

        /**
         * Truncates basic size times weight and adds a fixed 7 dp. At density 1 with level 8 and
         * the small id, 56 * 0.35 = 19.6 becomes 19, plus 7 gives 26 px.
         */
        fun calculateWebViewButtonPadding(context: Context, id: Int): Int {
            val weight = getWebViewButtonWeightFromId(id)
            val basicSize = getBasicButtonSize(context)
            val dpValue = WindowTool.dpToPx(7, context.resources)
            return (basicSize * weight).toInt() + dpValue
        }

        /**
         * Falls back to the small id when nothing is stored yet, matching the dialog's default.
         */
        fun getWebViewButtonSize(context: Context): Int {
            val preference = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            val id = preference.getInt(context.getString(R.string.preference_web_view_button_size_id), DEFAULT_WEB_VIEW_BUTTON_SIZE_ID)
            return calculateWebViewButtonPadding(context, id)
        }

        fun getAlpha(context: Context): Float {
            val preference = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            val opacity = preference.getInt(context.getString(R.string.preference_basic_button_opacity), DEFAULT_OPACITY)
            return getAlphaFromOpacity(opacity)
        }

        /**
         * Removes the fixed 7 dp again so only the weighted part is added to the basic size, then
         * trims one fourteenth with integer division. With 56 and 26 px at density 1: 26 - 7 = 19,
         * 56 + 19 = 75, 75 - 75 / 14 = 75 - 5 = 70 px.
         */
        fun getBasicFloatingSize(context: Context): Int {
            val webViewButtonSize = getWebViewButtonSize(context)
            val basicSize = getBasicButtonSize(context)
            val webViewButtonSizeRight = webViewButtonSize - WindowTool.dpToPx(7, context.resources)
            val size = basicSize + webViewButtonSizeRight
            return size - size / 14
        }

        /**
         * Only the KOR database language can show the web view button; any other language reports
         * false whatever is stored.
         */
        fun getWebViewButtonVisibility(context: Context): Boolean {
            val preference = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            return if (Lang.dbLang == DbLang.KOR)
                preference.getBoolean(context.getString(R.string.preference_web_view_button_visibility), DEFAULT_WEB_VIEW_BUTTON_VISIBILITY)
            else
                false
        }
        fun getTextSizeScale(context: Context): Int {
            val preference = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            return preference.getInt(context.getString(R.string.preference_event_text_size_scale), DEFAULT_TEXT_SIZE_SCALE)
        }
        /**
         * Vibration is on when no value has been stored.
         */
        fun getVibrationAvailable(context: Context): Boolean {
            val preference = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            return preference.getBoolean(context.getString(R.string.preference_vibration_available), true)
        }
    }

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val preferences: SharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)

    /**
     * Inflated with no parent, so the caller is expected to place this view, for example as a
     * dialog's content.
     */
    val view: View = layoutInflater.inflate(R.layout.dialog_style_setting, null)
    val layoutBasicFloating: FrameLayout = view.findViewById(R.id.layoutBasicFloating)
    val layoutBasicFloatingMainButton: FrameLayout = view.findViewById(R.id.layoutBasicFloatingMainButton)
    val layoutBasicFloatingWebViewButton: FrameLayout = view.findViewById(R.id.layoutBasicFloatingWebViewButton)

    val editTextBasicButtonSize: EditText = view.findViewById(R.id.editTextBasicButtonSize)
    val seekBarSize: SeekBar = view.findViewById(R.id.seekBarSize)
    val editTextOpacity: EditText = view.findViewById(R.id.editTextOpacity)
    val seekBarOpacity: SeekBar = view.findViewById(R.id.seekBarOpacity)
    val editTextSizeScale: EditText = view.findViewById(R.id.editTextSizeScale)
    val seekBarTextSizeScale: SeekBar = view.findViewById(R.id.seekBarTextSizeScale)

    val checkBoxWebView: CheckBox = view.findViewById(R.id.checkBoxWebView)
    val checkBoxHaptic: CheckBox = view.findViewById(R.id.checkBoxHaptic)
    val radioWebViewButtonSizeSmall: RadioButton = view.findViewById(R.id.radioWebViewButtonSizeSmall)
    val radioWebViewButtonSizeNormal: RadioButton = view.findViewById(R.id.radioWebViewButtonSizeNormal)
    val radioWebViewButtonSizeLarge: RadioButton = view.findViewById(R.id.radioWebViewButtonSizeLarge)

    val buttonConfirm: AppCompatButton = view.findViewById(R.id.buttonDialogFloatingSettingConfirm)
    val buttonReset: AppCompatButton = view.findViewById(R.id.buttonDialogFloatingSettingReset)

    val layoutSampleEventItemBox: LinearLayout = view.findViewById(R.id.layoutSampleEventItemBox)

    /**
     * Holds the last normalized radio id applied by setWebViewButtonSizeId.
     */
    var currentWebViewButtonRadioId = DEFAULT_WEB_VIEW_BUTTON_SIZE_ID

    init {
        // Matches getWebViewButtonVisibility: outside KOR the box cannot be changed by the user.
        checkBoxWebView.isEnabled = Lang.dbLang == DbLang.KOR

        seekBarSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Seek bar progress is zero based while levels start at 1, so progress 0 means
                // level 1. The setters store level - 1 back into progress for the same reason.
                setBasicButtonSize(progress + 1)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        seekBarOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setOpacity(progress + 1)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        seekBarTextSizeScale.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setTextSizeScale(progress + 1)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Each radio button and the reset button go to StyleSettingClickListener with its own
        // integer code alongside this manager.
        radioWebViewButtonSizeSmall.setOnClickListener(StyleSettingClickListener(this, 3))
        radioWebViewButtonSizeNormal.setOnClickListener(StyleSettingClickListener(this, 2))
        radioWebViewButtonSizeLarge.setOnClickListener(StyleSettingClickListener(this, 1))

        // Both check boxes share StyleSettingCheckedListener and are told apart by the integer
        // code.
        checkBoxWebView.setOnCheckedChangeListener(StyleSettingCheckedListener(this, 0))
        checkBoxHaptic.setOnCheckedChangeListener(StyleSettingCheckedListener(this, 1))

        buttonConfirm.setOnClickListener { onConfirm() }
        buttonReset.setOnClickListener(StyleSettingClickListener(this, 0))

        // Builds the preview once before initValue, which rebuilds it again through
        // setTextSizeScale.
        refreshSampleEventItemBox()
        // Giving the root a click listener makes it clickable, so taps on empty parts of the
        // dialog are consumed there.
        view.setOnClickListener(this::onEmptyViewClicked)

        initValue()
    }

    // Rebuilds a preview event box from fixed sample data so the current text size can be seen.
    private fun refreshSampleEventItemBox() {
        // Clears the previous preview first, so repeated calls replace it instead of stacking
        // boxes.
        layoutSampleEventItemBox.removeAllViews()
        val layout = layoutInflater.inflate(R.layout.component_event_item_box, null)
        // Two sample conditions; all four sample components below belong to the first one.
        val eventItemComponentConditions = listOf(
            EventItemComponentCondition(1, "성공", "", "", "", "", ""),
            EventItemComponentCondition(2, "실패", "", "", "", "", ""),
        )
        val eventItemComponentConditionRadioGroupView = EventItemComponentConditionRadioGroupView(context, eventItemComponentConditions, {})
        val eventItemComponentViewParent: ViewGroup = layout.findViewById<LinearLayout>(R.id.layoutEventItemComponents)
        layout.findViewById<LinearLayout>(R.id.layoutEventItemComponentConditions).addView(eventItemComponentConditionRadioGroupView)
        layout.findViewById<TextView>(R.id.textEventItemTitle).let {
            it.text = ""
            it.visibility = View.GONE
            // The scale is read back from preferences, so setTextSizeScale must commit before
            // calling this. The default scale 6 gives 2.4 * 6 = 14.4 sp.
            it.textSize = 2.4f * getTextSizeScale(context)
        }
        // As with the root view, the listener makes the preview clickable so its taps go no
        // further.
        layout.setOnClickListener(::onSampleBoxClicked)
        layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val eventItemComponentWithMetas: MutableList<EventItemComponentWithMeta> = mutableListOf()
        eventItemComponentWithMetas.add(
            EventItemComponentWithMeta(
                EventItemComponent(1, 1, 6, eventItemComponentConditions[0].eventItemComponentConditionId, null, null, null, 20, "", "", "", "", 0, "RED"),
                EventItemComponentType(1, "스피드", "", "", "images/component-icons/speed.png", "POINT"),
                null,
                null,
                null,
                eventItemComponentConditions[0]
            )
        )
        eventItemComponentWithMetas.add(
            EventItemComponentWithMeta(
                EventItemComponent(2, 1, 7, eventItemComponentConditions[0].eventItemComponentConditionId, null, 1, null, 5, "", "", "", "", 0, "RED"),
                EventItemComponentType(1, "스킬", "", "", "", "SKILL"),
                SkillWithType(
                    Skill(1, 1, "육박하는 그림자", "", "", "", "", "", 1, 1f, "1", "", 0),
                    SkillType(1, "가속력 상승 (레어)", "", "", "images/skill-types/skill_accel_rare.png")
                ),
                null,
                null,
                eventItemComponentConditions[0]
            )
        )
        eventItemComponentWithMetas.add(
            EventItemComponentWithMeta(
                EventItemComponent(1, 1, 6, eventItemComponentConditions[0].eventItemComponentConditionId, null, null, 1, 0, " (랜덤)", "", "", "", 0, "NORMAL"),
                EventItemComponentType(12, "상태", "", "", "images/component-icons/state.png", "STATE"),
                null,
                TrainingState(1, "훈련 능숙◎", "", "", "", "", "", "images/component-icons/positive_state.png"),
                null,
                eventItemComponentConditions[0]
            )
        )
        eventItemComponentWithMetas.add(
            EventItemComponentWithMeta(
                EventItemComponent(1, 1, 6, eventItemComponentConditions[0].eventItemComponentConditionId, null, null, null, 5, "", "", "", "", 0, "RED"),
                EventItemComponentType(1, "우정도", "images/component-icons/friendship.png", "", "", "POINT"),
                null,
                null,
                UmamusumeProfile(1, "메지로 도베르", "", "", "", "", "", "", ""),
                eventItemComponentConditions[0]
            )
        )
        // The chunk receives a copy of the list and is forced visible so the preview always shows
        // its rows.
        val eventItemComponentViewChunk = EventItemComponentViewChunk(context, eventItemComponentWithMetas.toList())
        eventItemComponentViewChunk.visibility = View.VISIBLE
        eventItemComponentViewParent.addView(eventItemComponentViewChunk)
        layoutSampleEventItemBox.addView(layout)
    }

    /**
     * Loads each stored value through its setter, so widgets, preview and floating layout match
     * the file; every setter also writes the value back. Outside KOR this writes false for web
     * view visibility, replacing any stored true.
     */
    fun initValue() {
        // Basic size goes first because it also re-applies the web view button size, which depends
        // on it.
        setBasicButtonSize(preferences.getInt(context.getString(R.string.preference_basic_button_size_level), DEFAULT_BASIC_BUTTON_SIZE_LEVEL))
        setOpacity(preferences.getInt(context.getString(R.string.preference_basic_button_opacity), DEFAULT_OPACITY))
        setTextSizeScale(preferences.getInt(context.getString(R.string.preference_event_text_size_scale), DEFAULT_TEXT_SIZE_SCALE))
        setWebViewButtonVisibility(getWebViewButtonVisibility(context))
        setVibrationAvailable(getVibrationAvailable(context))
        setWebViewButtonSizeId(preferences.getInt(context.getString(R.string.preference_web_view_button_size_id), DEFAULT_WEB_VIEW_BUTTON_SIZE_ID))
        refreshFloatingLayout()
    }

    fun refreshFloatingLayout() {
        // The combined size comes from preferences, so it reflects only values already committed
        // by the setters.
        val basicFloatingSize = getBasicFloatingSize(context)
        layoutBasicFloating.layoutParams = LinearLayout.LayoutParams(basicFloatingSize, basicFloatingSize)
        layoutBasicFloating.requestLayout()
    }

    /**
     * Shows a level from 1 up: sets the seek bar and text field, resizes the main button preview
     * and stores the level.
     */
    fun setBasicButtonSize(level: Int) {
        if (seekBarSize.progress != level)
            seekBarSize.progress = level - 1
        editTextBasicButtonSize.setText(level.toString())
        getWebViewButtonSize(context)
        val sizeDp = level * STANDARD_SIZE_SCALE_DP / 2
        val size = WindowTool.dpToPx(sizeDp, view.resources)
        // The main button sits at bottom end and the web view button at top start of the same
        // frame, so the two overlap in one corner.
        layoutBasicFloatingMainButton.layoutParams = FrameLayout.LayoutParams(size, size, Gravity.BOTTOM or Gravity.END)
        layoutBasicFloatingMainButton.requestLayout()

        // Committed before the refresh below, since getBasicFloatingSize and
        // calculateWebViewButtonPadding read this level back from preferences.
        preferences.edit().apply {
            putInt(context.getString(R.string.preference_basic_button_size_level), level)
            commit()
        }
        refreshFloatingLayout()

        // The web view button size is a fraction of the basic size, so it is recomputed here from
        // the stored radio id.
        setWebViewButtonSizeId(preferences.getInt(context.getString(R.string.preference_web_view_button_size_id), DEFAULT_WEB_VIEW_BUTTON_SIZE_ID))
    }

    /**
     * Opacity runs from 1 to 100 and is applied to both preview buttons alike.
     */
    fun setOpacity(opacity: Int) {
        if (seekBarOpacity.progress != opacity)
            seekBarOpacity.progress = opacity - 1
        editTextOpacity.setText(opacity.toString())
        layoutBasicFloatingMainButton.alpha = getAlphaFromOpacity(opacity)
        layoutBasicFloatingWebViewButton.alpha = getAlphaFromOpacity(opacity)
        layoutBasicFloatingMainButton.requestLayout()
        layoutBasicFloatingWebViewButton.requestLayout()

        preferences.edit().apply {
            putInt(context.getString(R.string.preference_basic_button_opacity), opacity)
            commit()
        }
    }

    /**
     * Shows the text scale in its widgets, stores it, then rebuilds the preview with the new size.
     */
    fun setTextSizeScale(scale: Int) {
        if (seekBarTextSizeScale.progress != scale)
            seekBarTextSizeScale.progress = scale - 1
        editTextSizeScale.setText(scale.toString())

        preferences.edit().apply {
            putInt(context.getString(R.string.preference_event_text_size_scale), scale)
            commit()
        }
        refreshSampleEventItemBox()
    }

    /**
     * Only the check box and the stored flag change; no preview depends on vibration.
     */
    fun setVibrationAvailable(available: Boolean) {
        checkBoxHaptic.isChecked = available

        preferences.edit().apply {
            putBoolean(context.getString(R.string.preference_vibration_available), available)
            commit()
        }
    }

    /**
     * Accepts any id; one that is not among the three size radios is treated as small, and that
     * normalized id is the one checked, used for sizing and stored.
     */
    fun setWebViewButtonSizeId(id: Int) {
        val radioIds = arrayOf(
            R.id.radioWebViewButtonSizeSmall,
            R.id.radioWebViewButtonSizeNormal,
            R.id.radioWebViewButtonSizeLarge,
        )

        val checkingId = if (id in radioIds) id else R.id.radioWebViewButtonSizeSmall
        if (checkingId != currentWebViewButtonRadioId) currentWebViewButtonRadioId = checkingId
        currentWebViewButtonRadioId = checkingId

        // Checks the radio button found by id in this dialog's view.
        view.findViewById<RadioButton>(checkingId).isChecked = true

        // Square size from the basic size and the chosen weight, for example 26 px at density 1
        // with level 8 and small.
        val viewSize = calculateWebViewButtonPadding(context, checkingId)
        layoutBasicFloatingWebViewButton.layoutParams = FrameLayout.LayoutParams(viewSize, viewSize, Gravity.TOP or Gravity.START)
        layoutBasicFloatingWebViewButton.requestLayout()

        preferences.edit().apply {
            putInt(context.getString(R.string.preference_web_view_button_size_id), checkingId)
            commit()
        }
        // The outer frame grows with the web view button, so it is resized after the id is
        // committed.
        refreshFloatingLayout()
    }

    /**
     * Hidden uses GONE, so the button takes no space in the preview frame.
     */
    fun setWebViewButtonVisibility(visibility: Boolean) {
        checkBoxWebView.isChecked = visibility
        if (visibility)
            layoutBasicFloatingWebViewButton.visibility = View.VISIBLE
        else
            layoutBasicFloatingWebViewButton.visibility = View.GONE

        preferences.edit().apply {
            putBoolean(context.getString(R.string.preference_web_view_button_visibility), visibility)
            commit()
        }
    }

    /**
     * Each size handler passes the clicked view's own id, which setWebViewButtonSizeId then
     * normalizes.
     */
    fun onWebViewSizeSmallClicked(view: View) {
        setWebViewButtonSizeId(view.id)
    }

    fun onWebViewSizeNormalClicked(view: View) {
        setWebViewButtonSizeId(view.id)
    }

    fun onWebViewSizeLargeClicked(view: View) {
        setWebViewButtonSizeId(view.id)
    }

    /**
     * Check box handlers pass the new checked state straight to the matching setter, which also
     * stores it.
     */
    fun onWebViewCheckChanged(view: CompoundButton, checked: Boolean) {
        setWebViewButtonVisibility(checked)
    }

    fun onHapticCheckChanged(view: CompoundButton, checked: Boolean) {
        setVibrationAvailable(checked)
    }

    /**
     * Restores defaults in the same order initValue uses, basic size before web view size. The
     * vibration setting is left as it is.
     */
    fun onResetClicked(view: View) {
        setBasicButtonSize(DEFAULT_BASIC_BUTTON_SIZE_LEVEL)
        setWebViewButtonSizeId(DEFAULT_WEB_VIEW_BUTTON_SIZE_ID)
        setOpacity(DEFAULT_OPACITY)
        setTextSizeScale(DEFAULT_TEXT_SIZE_SCALE)
        setWebViewButtonVisibility(DEFAULT_WEB_VIEW_BUTTON_VISIBILITY)
    }

    /**
     * Click targets for the preview box and the root view; they run no code, and tapping either
     * view does nothing.
     */
    private fun onSampleBoxClicked(view: View) { }
    private fun onEmptyViewClicked(view: View) { }
}
