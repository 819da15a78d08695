/*
 * Material selector view model with no members; it only inherits MaterialSelectorViewModel.
 */
package com.bytedance.creativex.mediaimport.view.internal.viewmodel;

public class MaterialIndexedSelectorViewModel extends MaterialSelectorViewModel {
}
