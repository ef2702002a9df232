// Stand-in for com.bigkoo.pickerview.model.IPickerViewData (Android-PickerView 3.2.x): an option
// that names its own wheel text; OptionsPickerView shows toString() for other options.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
