/*
 * Runs the screen for one SIP audio and video call. onCreate registers a receiver for call, record
 * and door-open broadcasts, sets up the OpenGL remote view and the camera preview, and starts two
 * threads. Those threads accept connections on the local server sockets held by SipService. It
 * then dials, or takes over an incoming call, depending on the "cmd" extra. Camera frames are sent
 * through atsipstack to every active call slot, and remote frames arrive one per connection and
 * are drawn at the size last reported on the control socket. The receiver keeps main_index and
 * sub_index in step with call-state broadcasts, and onDestroy hangs up and stops the threads.
 */
package com.example.linli.MVP.activity.smart.aite.sipclient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.LocalSocket;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.sip.atsipstack;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.smart.aite.service.SipService;
import com.example.linli.R;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class talkscreen extends Activity {

	private static boolean shouchuang_answer;

	private ViEAndroidGLES20 mViEAndroidGLES20 = null;

	private LocalSocket m_video_socket;
	private LocalSocket m_ctrl_socket;

	private Thread videoStreamThread;
	private Thread mediaCtrlThread;
	/**
	 * Volatile because onCreate and onDestroy write it on the UI thread while both worker threads
	 * read it. Clearing it alone does not stop a thread blocked in accept, so onDestroy also calls
	 * wakeMediaThreads.
	 */
	private volatile boolean mediarunning = true; // video and ctrl thread

	private SurfaceView local_Windows;
	private GLSurfaceView remote_Windows;

	private LinearLayout ll_call;
	private LinearLayout ll_hangup;
	private LinearLayout ll_open_door;
	private LinearLayout ivHint;

	private int temp;
	private int ScreenW;
	private int ScreenH;

	/**
	 * main_index is the active call slot in atsipstack and sub_index is a waiting second call; -1
	 * means the slot is empty.
	 */
	private int main_index = -1;
	private int sub_index = -1;
	private SurfaceHolder sh_local;

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.d("hyw", "talkscreen BroadcastReceiver---->" + intent.toString());
			Log.d("hyw", "talkscreen BroadcastReceiver action---->" + action);
			// A broadcast missing any of the four extras reads the default -1 and is ignored.
			if (action.equals("com.att.siptalk.state")) {
				int index = intent.getIntExtra("index", -1);
				int state = intent.getIntExtra("state", -1);
				int reason = intent.getIntExtra("reason", -1);
				int allidle = intent.getIntExtra("allidle", -1);
				if (index == -1 || state == -1 || reason == -1 || allidle == -1)
					return;

				if (state == SipService.Top_IDLE) {
					// The not-online toast appears only when the failed call is the main one, not
					// the waiting one.
					if (reason == 404) {
						// 对方不在线
						if( main_index == index ) {
							Toast.makeText(talkscreen.this, "对方不在线", Toast.LENGTH_LONG).show();
						}
					}

					// when the main call ends, the second call takes its place
					if (main_index == index) {
						if (sub_index >= 0) {
							main_index = sub_index;
							sub_index = -1;
							// isSubActive is set by answer_sub, which hung up the main call so the
							// waiting one could replace it; answering here completes that swap. If
							// the user never chose to answer, the waiting call is promoted but
							// left unanswered.
							if( isSubActive){
								atsipstack.Answer(main_index);
								isSubActive = false;
							}
						}
					} else if (sub_index == index) {
						sub_index = -1;
					}

					// The screen stays open while any call is still active. In that case the
					// remote picture is cleared by redrawing with no data and a size of -1.
					if (allidle == 1) {
						current_call_state = SipService.Top_IDLE;
						finish();
					}else{
						mViEAndroidGLES20.ReDraw(null, 0, -1, -1);
						remote_Windows.requestRender();
					}
				} else if (state == SipService.Top_INCOMING_NORMAL || state == SipService.Top_INCOMING_DOORCALL || state == SipService.Top_INCOMING_MONITOR) {
					// Each new incoming call overwrites sub_index, so only the latest waiting call
					// can be answered or rejected from the dialog.
					sub_index = index;
					showDialog(talkscreen.this);
				} else if (state == SipService.Top_ACCEPT || state == SipService.Top_INCOMING_MONITOR || state == SipService.Top_Phone_ACCEPT) {
					// Only the main call updates current_call_state, which gates camera sending,
					// but an accept on any index swaps the accept button for the door-open button.
					if (index == main_index) {
						current_call_state = state;
					}
						ll_call.setVisibility(View.GONE);
						ll_open_door.setVisibility(View.VISIBLE);
						ivHint.setVisibility(View.GONE);
				}
			} else if (action.equals("com.att.siptalk.recordstate")) {
				int index = intent.getIntExtra("index", -1);
				int state = intent.getIntExtra("state", -1);
				// Record requests are followed only for the main call: state 0 calls NeedRecord,
				// state 1 starts recording under the name "test".
				if (index == main_index ) {
					if (state == 0) {
						atsipstack.NeedRecord(index);
					} else if (state == 1) {
						atsipstack.RecordStart(index,"test");
					}
				}
			} else if(action.equals("com.att.siptalk.openstate")) {
				String msg = intent.getStringExtra("msg");
				if("open_door_success".equals(msg)){
					ToastUtils.showShort("开门成功");
				}
			}
		}
	};

	/**
	 * Asks whether to take the second call. The negative button runs answer_sub and the positive
	 * button hangs up sub_index.
	 */
	private void showDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("是否接听第二路来电？");
		builder.setTitle("提示");
		builder.setNegativeButton("接听", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer_sub();
			}
		});

		builder.setPositiveButton("拒绝", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				atsipstack.HangUp(sub_index);
			}
		});
		builder.show();
	}

	private boolean isSubActive = false;
	/**
	 * Does not answer directly: it only flags the swap and hangs up the main call. The resulting
	 * idle broadcast for main_index then promotes sub_index and answers it. It does nothing unless
	 * both slots hold a call.
	 */
	public void answer_sub() {
		if( sub_index >= 0 && main_index >= 0) {
			isSubActive = true;
			atsipstack.HangUp(main_index);
		}
	}
	private Camera mCamera = null;

	private byte[] h264Buff = new byte[640 * 480 * 9];

	private int current_call_state = SipService.Top_IDLE;

	private String call_mode;
	private String service_name;
	private String to_username;

	private Camera.PreviewCallback camera_cb = new Camera.PreviewCallback() {
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			int it = 0;
			// Frames are sent only once the main call is accepted (Top_ACCEPT or
			// Top_Phone_ACCEPT), or at any time for a door call (dial_type 1), so a door call
			// streams video even while dialing.
			if (current_call_state != SipService.Top_ACCEPT && dial_type != 1 && current_call_state != SipService.Top_Phone_ACCEPT) {
				return;
			}

			// Checks five outgoing and two incoming call slots, skipping negative (empty) ones.
			// Each frame is tagged 640x480 to match the preview size requested in surfaceCreated.
			for (it = 0; it < 5; it++) {
				if (atsipstack.GetOutIndex(it) >= 0) {
					atsipstack.RtpVideoSend(atsipstack.GetOutIndex(it), data, data.length, 640, 480, 1);
				}
			}

			for (it = 0; it < 2; it++) {
				if (atsipstack.GetInIndex(it) >= 0) {
					atsipstack.RtpVideoSend(atsipstack.GetInIndex(it), data, data.length, 640, 480, 1);
				}
			}
		}
	};

    private Handler mHandle2 = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A message with what 0 answers the main call; onDestroy removes any still
                // pending.
                case 0:    //接听
                    atsipstack.Answer(main_index);
                    break;
                default:
                    break;
            }
        };
    };

	private boolean isgoing = false;
	private int remoteW = 0;
	private int remoteH = 0;
    /**
     * Set in onCreate: 0 for a normal call, 1 for a door call, 2 for a monitor call, and -1 when
     * the screen was opened for an incoming call.
     */
    private int dial_type = -1;

    private Handler mHandle = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // A message with what 0 asks the stack whether the main call needs recording.
                atsipstack.IsneedRecord(main_index);
            }
        }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.talkscreen);
		Intent it = getIntent();

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.att.siptalk.state");
		filter.addAction("com.att.siptalk.recordstate");
		filter.addAction("com.att.siptalk.openstate");
		registerReceiver(mReceiver, filter);

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setMode(AudioManager.MODE_NORMAL);
		am.setSpeakerphoneOn(true);
		atsipstack.openglinit();

		// The encoder is set up at 640x480, the same size the camera preview uses.
		atsipstack.H264Init(640, 480, 160000);

		ll_call = findViewById(R.id.ll_accept_call);
		ll_hangup = findViewById(R.id.ll_hangup_call);
		ivHint = findViewById(R.id.iv_hint);
		ll_open_door = findViewById(R.id.ll_open_btn);


		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		ScreenW = dm.widthPixels;
		ScreenH = dm.heightPixels;

		ll_call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				atsipstack.Answer(main_index);
				stopRingTone();
			}
		});

		ll_hangup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				atsipstack.HangUpAll();
				stopRingTone();
			}
		});

		ll_open_door.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				atsipstack.DeviceMsgSend(main_index,"door_open");
			}
		});


		// Swaps the sides so ScreenW is always the shorter one; for example, 1920x1080 becomes
		// ScreenW 1080 and ScreenH 1920.
		if (ScreenW > ScreenH){
			temp = ScreenW;
			ScreenW = ScreenH;
			ScreenH = temp;
		}

		remote_Windows = (GLSurfaceView) this.findViewById(R.id.sv);
		remote_Windows.getLayoutParams();

		// OpenGL ES 2
		remote_Windows.setEGLContextClientVersion(2);
		mViEAndroidGLES20 = new ViEAndroidGLES20();
		remote_Windows.setRenderer(mViEAndroidGLES20);
		// With this mode a frame is drawn only when requestRender follows a ReDraw, as the video
		// thread and the receiver both do.
		remote_Windows.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

		local_Windows = findViewById(R.id.sv2);
		sh_local = local_Windows.getHolder();
		sh_local.addCallback(new SurfaceHolder.Callback() {

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				// The camera is opened only after the surface exists, because setPreviewDisplay
				// needs a valid holder.
				startPreview(640, 480);
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format,
									   int width, int height) {
            }

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
			}
		});

		mediarunning = true;
		videoStreamThread = new Thread() {
			public void run() {

                // The largest frame accepted; recv_data collects one connection's bytes up to this
                // size.
                final int MaxVideoSize = 1843200;
				byte data[] = new byte[MaxVideoSize];
				byte recv_data[] = new byte[MaxVideoSize];
				int actual_recvlen = 0;
				int len = 0;

				while (mediarunning) {
					try {
						m_video_socket = SipService.m_video_server.accept();
						if (m_video_socket != null) {
							InputStream is = m_video_socket.getInputStream();
							actual_recvlen = 0;
							len = 0;
							boolean oversized = false;

							// read one whole frame until the sender closes the stream
							while (true) {

								len = is.read(data);
								if (len < 0)
                                {
									break;
                                }

								// Once a frame passes the limit, the rest of the stream is still
								// read but discarded. Comparing against the remaining space also
								// keeps arraycopy in bounds: with 1,843,000 bytes stored, a
								// 500-byte read is over the remaining 200 and marks the frame
								// oversized.
								if (oversized || len > MaxVideoSize - actual_recvlen) {
									oversized = true;
									continue;
								}

								System.arraycopy(data, 0, recv_data,
										actual_recvlen, len);
								actual_recvlen += len;
							}
							// Frames that arrive before a video_ctrl "open" message has set the
							// remote size are dropped.
							if (!oversized && actual_recvlen > 0 && remoteW > 0 && remoteH > 0) {
								mViEAndroidGLES20.ReDraw(recv_data,actual_recvlen,remoteW,remoteH);
								remote_Windows.requestRender();
							}
							m_video_socket.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
						try {
							if (m_video_socket != null) {
								m_video_socket.close();
							}
						} catch (IOException e2) {
							e2.printStackTrace();
						}
					}
				}
			}
		};

		mediaCtrlThread = new Thread() {
			public void run() {
				byte buff[] = new byte[1024];
				int len;

				while (mediarunning) {
					try {
						// Each connection carries one JSON command read in a single call of up to
						// 1024 bytes. A message split across reads or longer than the buffer fails
						// to parse and is only logged.
						m_ctrl_socket = SipService.m_media_ctrl_server.accept();
						if (m_ctrl_socket != null) {
							len = m_ctrl_socket.getInputStream().read(buff);
							if (len < 0) {
								len = 0;
							}
							String msg = new String(buff, 0, len);
							try {
								JSONObject jsonObject = new JSONObject(msg);
								String cmd = jsonObject.getString("cmd");
								if (cmd.equals("audio_ctrl")) {
									String state = jsonObject.getString("state");
									if (state.equals("open")) {

									} else if (state.equals("close")) {

									}
								} else if (cmd.equals("video_ctrl")) {
									String state = jsonObject.getString("state");
									if (state.equals("open")) {
										// These sizes are what the video thread checks before
										// drawing and passes to ReDraw.
										remoteW = Integer.valueOf(jsonObject.getString("w"));
										remoteH = Integer.valueOf(jsonObject.getString("h"));

									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

							m_ctrl_socket.close();
						}

					} catch (IOException e) {
						e.printStackTrace();
						try {
							if (m_ctrl_socket != null) {
								m_ctrl_socket.close();
							}
						} catch (IOException e2) {
							e2.printStackTrace();
						}
					}
				}

			}
		};

		videoStreamThread.start();
		mediaCtrlThread.start();

		dial_type = -1;
		String cmd = it.getStringExtra("cmd");
		Log.d("hyw", "talkscreen cmd---->" + cmd);
		// "dail" places a new call of the requested mode, while "income" takes over a call the
		// stack already holds, and anything else closes the screen.
		if (cmd.equals("dail")) {
			call_mode = it.getStringExtra("call_mode");
			service_name = it.getStringExtra("service_name");
			to_username = it.getStringExtra("to_username");
			current_call_state = SipService.Top_DIALING;
			if (call_mode.equals("normal")) {
				main_index = atsipstack.NormalCall(service_name, to_username);
                dial_type  = 0;
			} else if (call_mode.equals("door")) {
				main_index = atsipstack.OutdoorCall(service_name, to_username);
				// A negative index means the stack could not start the call.
				if (main_index < 0) {
					finish();
				}
				dial_type  = 1;
			} else if (call_mode.equals("monitor")) {
				main_index = atsipstack.MonitorCall(service_name, to_username,"87654321",0);
				if (main_index < 0) {
					finish();
				}
				dial_type  = 2;
			} else {
				Toast.makeText(this, "参数不对", Toast.LENGTH_LONG).show();
				finish();
			}
		} else if (cmd.equals("income")) {
			to_username = it.getStringExtra("to_username");
			// The slot index and state come from the intent. The screen closes if the state is
			// missing or the stack reports state 0 for that slot.
			main_index = it.getIntExtra("index", 0);
			current_call_state = it.getIntExtra("state", -1);
			Log.d("hyw", "talkscreen to_username---->" + to_username);
			Log.d("hyw", "talkscreen main_index---->" + main_index);
			Log.d("hyw", "talkscreen current_call_state---->" + current_call_state);
			if (current_call_state < 0
					|| atsipstack.GetCallState(main_index) == 0) {
				finish();
			}
		} else {
			finish();
		}
		// The looping ring tone starts on every path and stops on answer, hang-up or onDestroy.
		PlayRingTone(this);
	}

	@Override
	protected void onDestroy() {

		// Unregistering first stops call-state broadcasts from reaching the receiver while calls
		// are torn down.
		unregisterReceiver(mReceiver);

		isgoing = false;
		mHandle2.removeMessages(0);

		atsipstack.HangUpAll();
		releaseCamera();
		// The flag is cleared before the servers are woken, so a thread released from accept sees
		// false on its next loop check.
		mediarunning = false;
		wakeMediaThreads();
		atsipstack.MediaThreadExit();
		atsipstack.openglclose();
		atsipstack.CloseMp4();
		stopRingTone();
		super.onDestroy();
	}

	/**
	 * Wakes the accept calls of both server sockets so the two worker threads can leave their
	 * loops.
	 */
	private void wakeMediaThreads() {
		SipService.wakeServer(SipService.m_video_server);
		SipService.wakeServer(SipService.m_media_ctrl_server);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		remote_Windows.destroyDrawingCache();
	}

	/**
	 * Returns the id of the first front-facing camera, or -1 if there is none.
	 */
	private int FindFrontCamera() {
		int cameraCount = 0;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		cameraCount = Camera.getNumberOfCameras();
		for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
			Camera.getCameraInfo(camIdx, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				return camIdx;
			}
		}

		return -1;
	}

	/**
	 * Returns the id of the first back-facing camera, or -1 if there is none.
	 */
	private int FindBackCamera() {
		int cameraCount = 0;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		cameraCount = Camera.getNumberOfCameras();
		for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
			Camera.getCameraInfo(camIdx, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				return camIdx;
			}
		}

		return -1;
	}

	private void startPreview(final int width, final int height) {
		int defaultCameraId = -1;
		// Find the total number of cameras available
		int numberOfCameras = Camera.getNumberOfCameras();
		if (numberOfCameras > 0) {
			// The camera is opened at most once while mCamera is set. The front camera is
			// preferred, with the back one as a fallback, and if neither exists there is simply no
			// local video.
			if (mCamera == null) // not opened yet
			{
				defaultCameraId = FindFrontCamera();
				if (defaultCameraId < 0) {
					defaultCameraId = FindBackCamera();
					if (defaultCameraId < 0) {
						return;
					}
				}

				try {
					mCamera = Camera.open(defaultCameraId);
					Camera.Parameters params = mCamera.getParameters();
					// YV12 frames at the requested size are what camera_cb sends on to
					// RtpVideoSend.
					params.setPreviewFormat(ImageFormat.YV12);
					params.setPreviewSize(width, height);
					mCamera.cancelAutoFocus();
					mCamera.setPreviewCallback(camera_cb);
					mCamera.setParameters(params);
					mCamera.setPreviewDisplay(sh_local);
					if (mCamera != null) {
						mCamera.startPreview();
					}
				} catch (Exception exception) {
				}
			}
		}
	}

	/* Release resources associated with webcam. */
	private void releaseCamera() {
		try{
			if (mCamera != null) {
				// The callback is removed before stopping so no frame reaches camera_cb after
				// release. mCamera is reset to null so startPreview can open it again.
				mCamera.setPreviewCallback(null);
				mCamera.stopPreview();
				mCamera.release();
				mCamera = null;
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private MediaPlayer mMediaPlayer;

	public void PlayRingTone(Context context) {
		// Creates a new player for call_sound on each call and loops it until stopRingTone runs.
		mMediaPlayer = MediaPlayer.create(this, R.raw.call_sound);
		mMediaPlayer.setLooping(true);
		mMediaPlayer.start();

	}

	public void stopRingTone() {
		// The null check makes repeated calls harmless, since the player is released and cleared
		// the first time.
		if (mMediaPlayer != null) {
			mMediaPlayer.stop();
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
}
