/*
 * Checks, through i's static members, what the preloader must do with real files and Robolectric's
 * native graphics. It covers restoring a bundled zip into filesDir/preloader, loading its PNG
 * frames into the AnimationDrawable i.a, mirroring, failure messages, starting, stopping and
 * timing, and the dialog shown over an activity. Frames must be restored by access$200 before
 * access$300 loads them. Because i.a is static, setUp clears it and tearDown calls i.a(), so no
 * dialog or running animation carries into the next test.
 */
package com.ironsource.mobilcore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import megabyte.fvd.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// Real decoding: a file that is no image decodes to null, as on a device
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PreloaderTest
{
  /**
   * The dialog tests need a started activity to show over.
   */
  private Activity activity;
  private File preloader;
  
  @Before
  public void setUp()
  {
    // The start hands MobileCore the app context.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The folder the bundled zip is expected to unpack into.
    preloader = new File(MobileCore.c().getFilesDir(), "preloader");
    i.a = null;
  }
  
  @After
  public void tearDown()
  {
    i.a();
  }
  
  @Test
  public void restoresTheBundledPreloaderAndReportsAnUnknownName()
  {
    // The bundled zip must unpack into exactly four frames.
    assertTrue(i.access$100("preloader.zip"));
    String[] frames = preloader.list();
    // File.list returns names in no fixed order, so they are sorted before comparing.
    Arrays.sort(frames);
    assertArrayEquals(new String[] {"frame_00.png", "frame_01.png", "frame_02.png", "frame_03.png"}, frames);
    
    // Clears earlier log lines so only this call's report can match.
    ShadowLog.clear();
    assertFalse(i.access$100("missing.zip"));
    // The expected line is what aK.a() logs for a REPORT_TYPE_ERROR report of a
    // NullPointerException.
    assertTrue(ShadowLog.getLogs().stream().anyMatch(
        item -> item.msg.contains("REPORT_TYPE_ERROR") && item.msg.contains("NullPointerException")));
  }
  
  @Test
  public void framesArePresentOnlyAfterTheRestore()
  {
    // The first call finds no frames but leaves them in place, so the second call finds them.
    assertFalse(i.access$200());
    assertTrue(i.access$200());
  }
  
  @Test
  public void loadsTheFramesInNameOrder()
    throws Exception
  {
    // access$200 restores the frames and access$300 loads them into i.a; the checks below need
    // both, in this order.
    i.access$200();
    i.access$300();
    assertEquals(4, i.a.getNumberOfFrames());
    assertFalse(i.a.isOneShot());
    // Each bundled frame has its own solid colour at the centre, so matching them in turn proves
    // the frames were loaded in name order.
    int[] colours = {Color.rgb(220, 40, 40), Color.rgb(40, 170, 60), Color.rgb(40, 80, 220), Color.rgb(230, 180, 20)};
    for (int frame = 0; frame < 4; frame++)
    {
      assertEquals(100, i.a.getDuration(frame));
      Bitmap bitmap = ((BitmapDrawable)i.a.getFrame(frame)).getBitmap();
      assertEquals(colours[frame], bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }
    // Passing 5 is expected to give 200 ms per frame, which equals 1000 / 5.
    assertEquals(200, i.a(preloader.getPath(), 5).getDuration(0));
  }
  
  @Test
  public void mirrorsTheFramesWhenFlipped()
    throws Exception
  {
    // A 4 by 2 red bitmap with one blue pixel at the right end of the top row; after mirroring the
    // blue must be at the left end.
    Bitmap halves = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
    halves.eraseColor(Color.RED);
    halves.setPixel(3, 0, Color.BLUE);
    File folder = new File(MobileCore.c().getFilesDir(), "flip");
    folder.mkdirs();
    // Saved as PNG so it is read from disk the way a real frame would be.
    try (FileOutputStream output = new FileOutputStream(new File(folder, "0.png")))
    {
      halves.compress(Bitmap.CompressFormat.PNG, 100, output);
    }
    // Passing true as the third argument is the flipped case.
    Bitmap frame = ((BitmapDrawable)i.a(folder.getPath(), 10, true).getFrame(0)).getBitmap();
    assertEquals(Color.BLUE, frame.getPixel(0, 0));
    assertEquals(Color.RED, frame.getPixel(3, 0));
  }
  
  @Test
  public void emptyFolderAndNonImageFail()
    throws Exception
  {
    File folder = new File(MobileCore.c().getFilesDir(), "frames");
    folder.mkdirs();
    // An empty folder must fail with a message starting with No Files.
    assertFails("No Files", folder);
    // Listing the empty folder restored the bundled frames; one more file that is no image spoils them.
    try (FileOutputStream output = new FileOutputStream(new File(preloader, "frame_04.png")))
    {
      output.write("not an image".getBytes());
    }
    // The failure message must name the file that does not decode.
    assertFails("Invalid frame frame_04.png", preloader);
  }
  
  /**
   * Passes only when loading throws with a message starting with the given text. The
   * AssertionError for a load that succeeds is an Error, not an Exception, so the catch below lets
   * it through and the test fails.
   */
  private static void assertFails(String message, File folder)
  {
    try
    {
      i.a(folder.getPath(), 10);
      throw new AssertionError("loaded " + folder);
    }
    catch (Exception e)
    {
      // The message doubles as the assertion text, so a wrong message shows in the failure report.
      assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }
  }
  
  @Test
  public void startsStopsAndTimesTheAnimation()
    throws Exception
  {
    // Starting with nothing loaded must not throw, and timing a null drawable must give 0.
    i.a(true);
    assertEquals(0, i.a((AnimationDrawable)null));
    i.access$200();
    i.access$300();
    i.a(true);
    assertTrue(i.a.isRunning());
    // Four frames of 100 ms each give a total of 400.
    assertEquals(400, i.a(i.a));
    i.a(false);
    assertFalse(i.a.isRunning());
  }
  
  @Test
  public void showsTheDialogOverTheActivity()
    throws Exception
  {
    i.access$200();
    i.access$300();
    // The activity is made fullscreen first so the test can check that the dialog copies the flag.
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    i.a(activity);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // The animation is only expected to run once the main looper has run what was posted to it, so
    // the looper is idled before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(i.a.isRunning());
    // A second call for the same activity must keep the dialog already showing instead of making a
    // new one.
    i.a(activity);
    assertSame(dialog, ShadowDialog.getLatestDialog());
  }
  
  @Test
  public void dismissesAndRebuildsForTheNextActivity()
    throws Exception
  {
    i.access$200();
    i.access$300();
    i.a(activity);
    Dialog dialog = ShadowDialog.getLatestDialog();
    shadowOf(Looper.getMainLooper()).idle();
    // i.a() must dismiss the dialog and stop the animation.
    i.a();
    assertFalse(dialog.isShowing());
    assertFalse(i.a.isRunning());
    // A different activity must get a new dialog, not the old one.
    i.a(Robolectric.buildActivity(MainActivity.class).setup().get());
    assertNotSame(dialog, ShadowDialog.getLatestDialog());
  }
}
