/*
 * Abstract data-binding base that holds the layout's two buttons and its barrier as public fields;
 * ButtonBarBindingImpl picks them from its binding array and passes them to this constructor.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.bytedance.snail.common.base.widget.SuxButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public final SuxButton primaryButton;

  public final SuxButton secondaryButton;

  public final Barrier barrier;

  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuxButton primaryButton, SuxButton secondaryButton, Barrier barrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.barrier = barrier;
  }
}
