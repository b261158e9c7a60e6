/*
 * Callback fired by SettingSpan on a tap, with the tapped setting and the position supplied when
 * that span was built.
 */
package app.widget2;

public interface SettingClickListener
{
     public void onSettingClick(SpanSetting setting,int position);
}
