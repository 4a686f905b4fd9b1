/*
 * Renders video frames through the native stack on an OpenGL ES 2.0 surface. ReDraw copies each
 * frame into a shared buffer under a lock, and onDrawFrame on the GL thread takes the same lock to
 * render that buffer. Before any frame arrives, onDrawFrame clears the surface to grey instead.
 */
package com.example.linli.MVP.activity.smart.aite.sipclient;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.opengl.GLSurfaceView;
import android.sip.atsipstack;
import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ViEAndroidGLES20 implements GLSurfaceView.Renderer
{

    private ReentrantLock nativeFunctionLock = new ReentrantLock();
    private int deWidth = -1;
    private int deHeight = -1;
    /**
     * Holds one frame of at most 1280*720*2 = 1,843,200 bytes; ReDraw overwrites it in place.
     */
    private byte []orgbuf = new byte[1280 * 720 * 2];

    public static boolean UseOpenGL2(Object renderer)
	{
		return ViEAndroidGLES20.class.isInstance(renderer);
	}

    public static boolean IsSupported(Context context)
    {
		ActivityManager am =
				(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo info = am.getDeviceConfigurationInfo();
		// reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 means 2.0, and
		// later versions also pass.
		if (info.reqGlEsVersion >= 0x20000)
		{
			// Open GL ES 2.0 is supported.
			return true;
		}
		return false;
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
        atsipstack.Setup(width, height);
        gl.glViewport(0, 0, width, height);
    }
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		String extensions = gl.glGetString(GL10.GL_EXTENSIONS);

		// The PowerVR branch only logs, while every other branch sets the same coordinates.
		if (extensions.contains("GL_IMG_texture_compression_pvrtc"))
		{
			// Texturecompression format only for PowerVR.
			Log.d("xxx", "Use PVR compressed textures ");
		}
		else if (extensions.contains("GL_AMD_compressed_ATC_texture") ||
                   	   extensions.contains("GL_ATI_texture_compression_atitc"))
		{
			// Texturecompression format for Qualcomm(高通) chips
			Log.d("xxx", "ATI Textures");
            atsipstack.SetCoordinates(0, 1.0f, 1.0f, 0.0f, 0.0f);
         
		}
		else if (extensions.contains("GL_OES_texture_compression_S3TC") ||
                    extensions.contains("GL_EXT_texture_compression_s3tc"))
		{
			// Texturecompression format for nVIDIA SOC
			Log.d("xxx", "Use DTX Textures");
			atsipstack.SetCoordinates(0, 1.0f, 1.0f, 0.0f, 0.0f);
		}
		else
		{
			Log.d("xxx", "Handle no texture compression founded.     ");
			 atsipstack.SetCoordinates(0, 1.0f, 1.0f, 0.0f, 0.0f);
		}

		gl.glClearColor(0.3f, 0.3f, 0.3f, 1.0f);
	}
	
    public void ReDraw(byte[] pbFrame, int frameLength, int width, int height)
    {
		nativeFunctionLock.lock();
		try {
    	deWidth = width;
    	deHeight = height;
    	// The size is stored even when it is not positive, but the copy needs both dimensions
    	// above zero. frameLength must fit both arrays, or arraycopy throws.
    	if(width > 0 && height > 0)
    	{
	    	System.arraycopy(pbFrame, 0, orgbuf, 0, frameLength);
	    	
    	}
		} finally {
    	nativeFunctionLock.unlock();
		}
    }

	@Override
	public void onDrawFrame(GL10 gl)
	{
		nativeFunctionLock.lock();
		// Both fields are -1 only until the first ReDraw, so the surface is cleared until then and
		// rendered from the buffer afterwards.
		if(deWidth ==-1 && deHeight ==-1)
		{
			 gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		}
		else
		{
			atsipstack.Render(orgbuf,deWidth,deHeight );
		}
		nativeFunctionLock.unlock();
	}
	
}
