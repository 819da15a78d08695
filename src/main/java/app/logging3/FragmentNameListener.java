/*
 * Callback that receives the name of each reported current fragment.
 */
package app.logging3;

public abstract interface FragmentNameListener
{
  public abstract void onFragmentName(String paramString);
}
