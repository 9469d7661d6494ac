package com.ironsource.mobilcore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class i
{
  static AnimationDrawable a;
  private static Dialog dialog;
  
  static boolean access$100(String name)
  {
    return b(name);
  }
  
  // Whether any preloader frames are present in the files directory
  static boolean access$200()
  {
    // Listing an empty or missing directory also copies the bundled preloader.zip, so this check
    // can write to storage.
    List<File> files = a(new File(MobileCore.c().getFilesDir().getPath() + "/preloader/"));
    return (files != null) && (files.size() != 0);
  }
  
  // Loads the preloader frames as a looping animation
  static void access$300()
    throws Exception
  {
    (a = a(MobileCore.c().getFilesDir().getPath() + "/preloader/", 10)).setOneShot(false);
  }
  
  /**
   * Does nothing until the preloader animation has been loaded into a.
   */
  public static void a(boolean start)
  {
    if (a != null) {
      if (start) {
        a.start();
      } else {
        a.stop();
      }
    }
  }
  
  // Total duration of all frames in milliseconds
  public static int a(AnimationDrawable drawable)
  {
    // For example, ten frames at 100 ms each give 1000.
    int total = 0;
    if (drawable != null) {
      for (int frame = 0; frame < drawable.getNumberOfFrames(); frame++) {
        total += drawable.getDuration(frame);
      }
    }
    return total;
  }
  
  // Recycles the frame bitmaps before API 11
  public static void b(AnimationDrawable drawable)
  {
    // Afterwards the frame bitmaps are recycled, so the drawable must not be drawn again.
    if ((drawable != null) && (Build.VERSION.SDK_INT < 11)) {
      for (int frame = 0; frame < drawable.getNumberOfFrames(); frame++) {
        Drawable frameDrawable = drawable.getFrame(frame);
        if (frameDrawable instanceof BitmapDrawable) {
          ((BitmapDrawable)frameDrawable).getBitmap().recycle();
        }
      }
    }
  }
  
  @SuppressLint({"NewApi"})
  static AnimationDrawable a(String path, int fps)
    throws Exception
  {
    return a(path, fps, false);
  }
  
  @SuppressLint({"NewApi"})
  public static AnimationDrawable a(String path, int fps, boolean flip)
    throws Exception
  {
    Bitmap bitmap = null;
    B.a("AnimationUtils | path=" + path + " | shouldFlipLtr=" + flip, 55);
    // Null here means the directory was empty or could not be listed.
    List<File> files = a(new File(path));
    if (files == null) {
      throw new Exception("No Files");
    }
    AnimationDrawable animation = new AnimationDrawable();
    BitmapFactory.Options options;
    if (Build.VERSION.SDK_INT >= 11)
    {
      // Size a reusable bitmap from the first frame's bounds
      options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(files.get(0).getAbsolutePath(), options);
      // Sized from the first file only, then used as the decode target through inBitmap.
      bitmap = Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.ARGB_8888);
      options.inJustDecodeBounds = false;
      options.inBitmap = bitmap;
      options.inSampleSize = 1;
    }
    else
    {
      options = null;
    }
    for (File file : files)
    {
      if (Build.VERSION.SDK_INT >= 11)
      {
        // Each decode reuses the bitmap produced by the previous iteration.
        options.inBitmap = bitmap;
        bitmap = BitmapFactory.decodeFile(file.getPath(), options);
      }
      else
      {
        bitmap = BitmapFactory.decodeFile(file.getPath());
      }
      if (flip) {
        bitmap = C.a(bitmap);
      }
      Bitmap frame = C.a(MobileCore.c(), bitmap);
      // One frame that C.a cannot produce aborts the whole animation rather than being skipped.
      if (frame == null) {
        throw new Exception("Invalid frame " + file.getName() + " at " + path);
      }
      // Every frame gets the same duration: at 10 fps, 1000 / 10 = 100 ms. An fps of 0 throws
      // ArithmeticException.
      animation.addFrame(new BitmapDrawable(MobileCore.c().getResources(), frame), 1000 / fps);
    }
    return animation;
  }
  
  // Copies the bundled fallback resource into the files directory and hands it to bk.a
  private static boolean b(String name)
  {
    // Never set to true: any failure returns false, success returns whatever bk.a answers.
    boolean copied = false;
    Class<MobileCore> resourceClass = MobileCore.class;
    String resourcePath = "fallback/" + name;
    try
    {
      File file = new File(MobileCore.c().getFilesDir().getPath() + "/", name);
      // Both streams are closed on the way out, also when reading or writing throws.
      try (InputStream input = resourceClass.getResourceAsStream(resourcePath);
          FileOutputStream output = new FileOutputStream(file))
      {
        // Copies in 1024-byte chunks until read reports end of stream with -1.
        byte[] buffer = new byte[1024];
        for (;;)
        {
          int read = input.read(buffer);
          if (read == -1) {
            break;
          }
          output.write(buffer, 0, read);
        }
        output.flush();
      }
      return bk.a(MobileCore.c().getFilesDir().getPath() + "/", file);
    }
    catch (Exception e)
    {
      aK.a(aS.b.REPORT_TYPE_ERROR).a(e).a();
    }
    return copied;
  }
  
  // Lists the files under a directory recursively, sorted by name; an empty directory restores the bundled preloader and yields null
  private static List<File> a(File directory)
  {
    ArrayList<File> result = new ArrayList<File>();
    File[] files = directory.listFiles();
    if ((files != null) && (files.length > 0))
    {
      // Plain string order, so frame10.png sorts before frame2.png; names need zero padding to
      // play in numeric order.
      Arrays.sort(files, new Comparator<File>()
      {
        @Override
        public final int compare(File first, File second)
        {
          return first.getName().compareTo(second.getName());
        }
      });
      for (File file : files)
      {
        if (file.isDirectory()) {
          // A subdirectory's files are inserted at the position of the subdirectory's own name.
          result.addAll(a(file));
        } else {
          result.add(file);
        }
      }
    }
    else
    {
      b("preloader.zip");
      result = null;
    }
    return result;
  }
  
  public static void a(Activity activity)
  {
    // The dialog is built once and reused until a() clears it or showing it fails.
    if (dialog == null)
    {
      RelativeLayout layout = new RelativeLayout(activity);
      ImageView image = new ImageView(activity);
      RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      image.setLayoutParams(imageParams);
      AnimationDrawable animation = a;
      if (animation != null)
      {
        C.a(image, animation);
        image.post(new i$2());
      }
      layout.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // 0x30000000 is black at alpha 0x30, a light translucent dim behind the animation.
      layout.setBackgroundColor(805306368);
      layout.setFocusable(true);
      layout.setClickable(true);
      layout.addView(image);
      image.bringToFront();
      dialog = new Dialog(activity, android.R.style.Theme_Dialog);
      // requestFeature has to come before setContentView or the
      // platform throws.
      dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      dialog.setContentView(layout);
      Window window = activity.getWindow();
      WindowManager.LayoutParams activityAttributes = window.getAttributes();
      WindowManager.LayoutParams dialogAttributes = dialog.getWindow().getAttributes();
      // Carry the activity's system UI and fullscreen state over to the dialog
      if (Build.VERSION.SDK_INT >= 11)
      {
        dialogAttributes.systemUiVisibility = activityAttributes.systemUiVisibility;
        // With no title bar on the activity, the copied flags are replaced by
        // SYSTEM_UI_FLAG_LOW_PROFILE.
        if (window.hasFeature(Window.FEATURE_NO_TITLE))
        {
          dialogAttributes.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        // A fullscreen activity stays fullscreen while the dialog covers
        // it.
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
            == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
          dialogAttributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
      }
      else if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
          == WindowManager.LayoutParams.FLAG_FULLSCREEN)
      {
        dialogAttributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
      }
      // The dialog window spans the whole screen.
      dialogAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
      dialogAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;
      dialog.getWindow().setAttributes(dialogAttributes);
    }
    try
    {
      dialog.show();
    }
    catch (Exception e)
    {
      // A dialog that could not be shown is dropped, so the next call builds a new one.
      dialog = null;
      aK.a(aS.b.REPORT_TYPE_ERROR).a(e).a();
    }
  }
  
  public static void a()
  {
    try
    {
      // A dialog that is no longer showing is dropped too, as it belongs to its old activity.
      if (dialog != null)
      {
        dialog.dismiss();
        a(false);
        // Cleared so the next a(Activity) builds a new dialog for that call's activity.
        dialog = null;
      }
      return;
    }
    catch (Exception e) {}
  }
  
  public static abstract interface a
  {
    public abstract void a();
    
    public abstract void b();
  }
}
