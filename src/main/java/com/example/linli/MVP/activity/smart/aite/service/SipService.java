/*
 * Runs the intercom SIP client in the background. On its first start it goes to the foreground,
 * binds six named local server sockets and watches for connectivity changes. It then launches a
 * worker thread that initialises the native stack and registers it with the stored account. The
 * worker accepts one connection per message on the state socket and reads a JSON object from it.
 * Each cmd becomes a broadcast, or an incoming call opens the call screen when that screen is not
 * already on top. The main thread and the worker share the volatile isrunning flag, and onDestroy
 * clears it, wakes the blocked accept, closes the sockets and unregisters the receiver.
 */
package com.example.linli.MVP.activity.smart.aite.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.sip.atsipstack;
import android.text.TextUtils;
import android.util.Log;

import com.example.linli.MVP.activity.smart.aite.sipclient.talkscreen;
import com.example.linli.tools.DDSP;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SipService extends Service
{
    /**
     * Broadcast action strings, which receivers must match exactly; the code here sends only the
     * call-state, record-state and open-door actions.
     */
    public static final String Ctrl_RecvBuffer = "com.atte.service.recvmsg";
    public static final String SIP_CALL_STATE_BROADCAST = "com.att.siptalk.state";
    public static final String SIP_RECORD_STATE_BROADCAST = "com.att.siptalk.recordstate";
    public static final String SIP_CALL_STATE_REGISTER = "com.att.siptalk.registerstat";
    public static final String SIP_OPEN_DOOR_STATE_BROADCAST = "com.att.siptalk.openstate";

    /**
     * Call states as they arrive in the state field of a callstate message. This service tests
     * only 2, 5 and 6, to decide whether to open the call screen, and passes every state on
     * unchanged in the state extra.
     */
    public static final int Top_IDLE = 0; //空闲状态
    public static final int Top_DIALING = 1; //呼出
    public static final int Top_INCOMING_NORMAL = 2; //普通呼入
    public static final int Top_ACCEPT = 3; //主动发起的呼叫被接受
    public static final int Top_Sub_ACCEPT = 4; //被动发起的呼叫被接受
    public static final int Top_INCOMING_MONITOR = 5; //监控呼入
    public static final int Top_INCOMING_DOORCALL = 6; //门口机呼入
    public static final int Top_Cancel_INFULL = 7; //入站电话被取消了
    public static final int Top_Cancel_OUTFULL = 8; //出站电话被取消了
    public static final int Top_Phone_ACCEPT = 9; //主动通话，对方接听
    public static final int Top_BUSY=10;//通话占线
    public static final int Top_SHOUCHUANG_ANSWER=100;//sip返回的车厂通话应答

    /**
     * Server socket whose connections deliver the JSON status messages that the worker thread
     * reads.
     */
    private LocalServerSocket mserver;
    public DatagramSocket datagramSocket = null;
    /**
     * These servers are public static, so other classes can reach them without the service
     * instance; this class only creates and closes them.
     */
    public static LocalServerSocket m_video_server;
    public static LocalServerSocket m_audio_server;
    public static LocalServerSocket m_sc_video_server;
    public static LocalServerSocket m_sc_audio_server;
    public static LocalServerSocket m_media_ctrl_server;

    private LocalSocket receiver;
    private Handler mHandle;

    public static int mVideoChannel = -1;
    public static int mAudioChannel = -1;
    private NetworkChangeReceive networkChangeReceive;
    private Thread sipStatelThread;
    /**
     * Stops a second setup on repeated starts and is the worker loop's condition. It is volatile
     * so that the worker sees the false that onDestroy writes on the main thread.
     */
    public volatile boolean isrunning = false;
    private Context mContext;

    @Override
    public void onCreate()
    {
        super.onCreate();

    }


    /**
     * Returns true when the top activity of the first task from getRunningTasks(1) has the given
     * class name. A null context or an empty name gives false, and so does an empty task list.
     */
    private boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0)
        {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }


    @Override
    @SuppressWarnings("deprecation")
    public void onStart(Intent Startintent, int startId)
    {

        // The worker thread uses the application context for broadcasts, for the foreground check
        // and for building the call-screen intent.
        mContext = this.getApplicationContext();
        // onStart runs on every start request, and the flag lets only a start made while not
        // running do the setup. After the worker exits for lack of an account, the flag is false
        // again, so a later start repeats the whole setup.
        if (isrunning == false)
        {
            isrunning = true;
            // Started with startForegroundService (boot), the service must go foreground on API 26+.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                nm.createNotificationChannel(new NotificationChannel("sip", "对讲", NotificationManager.IMPORTANCE_LOW));
                startForeground(1, new Notification.Builder(this, "sip")
                        .setSmallIcon(android.R.drawable.sym_call_incoming)
                        .setContentTitle("对讲服务运行中")
                        .build());
            }
            // The sockets are created in order inside one try. If a name is already bound, the
            // IOException skips every later socket, which stays null, while earlier ones stay
            // open. Each full name is the prefix plus a suffix, for example
            // com.att.siptalk.state.localsocket.
            try
            {
                //通过名字创建本地套接字（Unix 域套接字，用于进程间通信）
                mserver = new LocalServerSocket(
                        "com.att.siptalk.state" + ".localsocket");
                m_video_server = new LocalServerSocket(
                        "com.att.siptalk.videostream" + ".localsocket");
                m_audio_server = new LocalServerSocket(
                        "com.att.siptalk.audiostream" + ".localsocket");

                m_sc_video_server = new LocalServerSocket(
                        "com.att.siptalk.videostream" + ".sclocalsocket");
                m_sc_audio_server = new LocalServerSocket(
                        "com.att.siptalk.audiostream" + ".sclocalsocket");
                m_media_ctrl_server = new LocalServerSocket(
                        "com.att.siptalk.mediactrl" + ".localsocket");

            }
            catch (IOException e1)
            {
                e1.printStackTrace();
            }

            // Connectivity changes trigger re-registration. The null check keeps the receiver from
            // being registered twice when setup runs again.
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            if (networkChangeReceive == null)
            {
                networkChangeReceive = new NetworkChangeReceive();
                //注册网络改变的广播接收者
                registerReceiver(networkChangeReceive, filter);
            }

            sipStatelThread = new Thread()
            {
                public void run()
                {
                    // All native stack calls and the server lookup run on this thread, because
                    // getServerIp does a DNS query, which Android forbids on the main thread.
                    atsipstack.SetDeviceType(200);
                    byte[] buffer = new byte[1024];
                    // Without a stored account there is nothing to register, so the sockets
                    // already bound are released and the flag is cleared before the thread ends.
                    if (TextUtils.isEmpty(DDSP.getUserAccount())) {//用户账户
                        closeServers();
                        isrunning = false;
                        return;
                    }
                    String mLogin = DDSP.getUserAccount();//账户
                    String name = new String();
                    String password = new String();
                    // With a limit of 2 only the first hyphen splits, so abc-pa-ss gives the name
                    // abc and the password pa-ss.
                    String[] strStr = mLogin.split("-", 2);//分割: 账户-密码，密码可含"-"
                    name = strStr[0];
                    password = strStr[1];
                    atsipstack.Init(1, name, password);
                    // The server address is resolved again on each start, and a failed lookup
                    // yields null here.
                    atsipstack.Register("public", getServerIp(), 8080, 1);

                    // If creating the state socket failed, there is nothing to accept on, so the
                    // thread ends after registering and leaves the flag false.
                    if (mserver == null)
                    {
                        isrunning = false;
                        return;
                    }
                    // Each pass handles one message. Accept blocks until a client connects, a
                    // single read of up to 1024 bytes is taken, and the connection is closed
                    // before parsing, so only the bytes of that first read are parsed.
                    while (isrunning)
                    {
                        try
                        {
                            //接受通信连接
                            receiver = mserver.accept();
                            if (receiver != null)
                            {
                                int len;
                                try
                                {
                                    len = receiver.getInputStream().read(buffer);//读取数据到缓冲区
                                }
                                finally
                                {
                                    // Closing in finally releases the client even when read
                                    // throws. That IOException then reaches the outer catch and
                                    // the loop continues.
                                    receiver.close();
                                }
                                // A client that connects and closes without writing, such as the
                                // wakeup from wakeServer, gives -1 here. It is skipped, which lets
                                // the loop re-check isrunning.
                                if (len > 0)
                                {

                                    String recvdat = new String(buffer, 0, len);
                                    Log.d("hyw","recvdat----" + "-->" + recvdat);
                                    // Text that is not JSON, or that lacks a key read below,
                                    // throws JSONException. The outer catch logs it and only this
                                    // message is dropped.
                                    JSONObject obj = new JSONObject(recvdat);
                                    String cmd = obj.getString("cmd");
                                    Log.d("hyw","cmd----" + "-->" + cmd);
                                    // registerstate is only logged; no broadcast is sent for it.
                                    if ("registerstate".equals(cmd))
                                    {
                                        int state = obj.getInt("state");
                                        String regName = obj.getString("name");
                                        Log.d("hyw","regname----" + "-->" + regName);
                                        Log.d("hyw","state----" + "-->" + state);
                                    }
                                    else if ("callstate".equals(cmd))
                                    {

                                        int state = obj.getInt("state");
                                        int index = obj.getInt("index");
                                        int reason = obj.getInt("reason");
                                        int allidle = obj.getInt("allidle");

                                        Log.d("hyw","state----" + "-->" + state);
                                        Log.d("hyw","index----" + "-->" + index);
                                        Log.d("hyw","reason----" + "-->" + reason);
                                        Log.d("hyw","allidle----" + "-->" + allidle);

                                        Intent intent = new Intent();
                                        // Normal, door and monitor incoming calls need the call
                                        // screen. If it is already on top, the state is broadcast
                                        // to it; otherwise it is started with cmd income and the
                                        // peer name that the stack reports for this call index.
                                        if(state == Top_INCOMING_NORMAL||state == Top_INCOMING_DOORCALL||state == Top_INCOMING_MONITOR){

                                            boolean isForeground = isForeground(mContext, talkscreen.class.getName());
                                            if (isForeground) {//通话界面已在前台，直接广播状态
                                                intent.setAction(SIP_CALL_STATE_BROADCAST);
                                                intent.putExtra("index", index);
                                                intent.putExtra("state", state);
                                                intent.putExtra("reason", reason);
                                                intent.putExtra("allidle", allidle);
                                                mContext.sendBroadcast(intent);
                                            }else {
                                                String peerName = atsipstack.GetCallPeerName(index);
                                                intent.putExtra("cmd","income");
                                                intent.putExtra("to_username",peerName);
                                                intent.putExtra("index",index);
                                                intent.putExtra("allidle",allidle);
                                                intent.putExtra("state",state);
                                                // Starting an activity from a service context needs
                                                // a new task, because there is no calling activity
                                                // task.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.setClass(mContext,talkscreen.class);
                                                startActivity(intent);
                                            }
                                        }else {
                                            // Every other call state, such as accept, cancel or
                                            // busy, goes out as a broadcast with the same four
                                            // extras.
                                            intent.setAction(SIP_CALL_STATE_BROADCAST);
                                            intent.putExtra("index", index);
                                            intent.putExtra("state", state);
                                            intent.putExtra("reason", reason);
                                            intent.putExtra("allidle", allidle);
                                            mContext.sendBroadcast(intent);
                                        }



                                    }
                                    else if ("recordstate".equals(cmd))
                                    {

                                        // Recording state is forwarded with only index and state.
                                        int state = obj.getInt("state");
                                        int index = obj.getInt("index");
                                        Intent intent = new Intent();
                                        intent.setAction(SIP_RECORD_STATE_BROADCAST);
                                        intent.putExtra("index", index);
                                        intent.putExtra("state", state);
                                        mContext.sendBroadcast(intent);
                                    }
                                    else if ("usrmsg".equals(cmd))
                                    {

                                        // User messages are forwarded unparsed, as the msg extra
                                        // on the open-door action.
                                        String msg = obj.getString("msg");
                                        Intent intent = new Intent();
                                        intent.setAction(SIP_OPEN_DOOR_STATE_BROADCAST);
                                        intent.putExtra("msg", msg);
                                        mContext.sendBroadcast(intent);
                                    }

                                }
                            }
                        }
                        catch (IOException e)
                        {
                            // Errors on one connection are logged and the loop goes on to the next
                            // accept; only a false isrunning ends the loop.
                            e.printStackTrace();
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    closeServers();
                }
            };
            isrunning = true;
            //启动状态监听线程
            sipStatelThread.start();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clearing the flag before the wakeup means the worker leaves its loop after handling the
        // dummy connection instead of accepting again.
        isrunning = false;
        if (mserver != null)
        {
            wakeServer(mserver);
        }
        closeServers();
        unregisterReceiver(networkChangeReceive);
    }

    // Closing alone does not wake a thread blocked in accept; a connection to the socket does.
    public static void wakeServer(LocalServerSocket s)
    {
        try
        {
            LocalSocket socket = new LocalSocket();
            // Connecting to the server's own address completes one pending accept. Failures, for
            // example on a server that is already closed, are only logged.
            socket.connect(s.getLocalSocketAddress());
            socket.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Closes all six servers; closeServer skips the null ones left by a failed or skipped
     * creation.
     */
    private void closeServers()
    {
        closeServer(mserver);
        closeServer(m_video_server);
        closeServer(m_audio_server);
        closeServer(m_sc_video_server);
        closeServer(m_sc_audio_server);
        closeServer(m_media_ctrl_server);
    }

    private static void closeServer(LocalServerSocket s)
    {
        if (s == null)
        {
            return;
        }
        try
        {
            s.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }



    /**
     * Resolves the fixed intercom host name to a textual address on every call and returns null if
     * the lookup fails. It blocks on DNS, so callers must be off the main thread.
     */
    public static String getServerIp()
    {
        String mtalk_svr = "talk.sip-vendor.example";
        String ip = null;
        try
        {
            InetAddress ServerAddress = InetAddress.getByName(mtalk_svr);
            ip = ServerAddress.getHostAddress();

        }
        catch (UnknownHostException e1)
        {
            e1.printStackTrace();
            Log.d("hyw","ServerIp：" + e1.getMessage());
        }
        return ip;

    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null means the service offers no binding and can only be started.
        return null;
    }

    /**
     * Each connectivity broadcast leads to one ReflashRegister call, whether or not a network is
     * available.
     */
    class NetworkChangeReceive extends BroadcastReceiver
    {



        @Override
        public void onReceive(final Context context, final Intent intent)
        {

            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable())
            {

                atsipstack.ReflashRegister();
            }
            else
            {

                atsipstack.ReflashRegister();
            }
        }
    }

}
