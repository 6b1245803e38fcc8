package com.torvatro.android.tracking;

import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This class provides basic functionality of log buffer.
 * This buffer will store all logs calculating its actual size in bytes and will dump them to the file when it writeToFile() will be called.
 * The default size of the buffer is 300 kb, but it can be changed by setBufferMaxSize() method.
 *
 */
@Deprecated
public class TivoLogsBuffer
{
    private static final int BYTES_IN_KB = 1024;
    public static final int DEFAULT_BUFFER_SIZE = 300;
    private static final String URI_FILE_PREFIX = "file://";
    private static final String LOG_FILE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/TivoLog.txt";

    private static TivoLogsBuffer tivoLogsBuffer;
    /**
     * maxSize is static and shared, while buffer belongs to the instance. The default is 300 *
     * 1024 = 307200 bytes.
     */
    private static int maxSize = DEFAULT_BUFFER_SIZE * BYTES_IN_KB;
    private byte[] buffer = new byte[maxSize];
    private int curPos = 0;
    private int curSize = 0;           //curSize is size of buffer, which won't be bigger then maxSize

    public static synchronized TivoLogsBuffer getTivoLogsBuffer()
    {
        if (tivoLogsBuffer == null)
        {
            tivoLogsBuffer = new TivoLogsBuffer();
        }
        return tivoLogsBuffer;
    }

    private TivoLogsBuffer()
    {
    }

    /**
     * Adds one line to the buffer.
     */
    public synchronized void add(String s)
    {
        byte[] sBytes = s.getBytes();
        if (sBytes.length > maxSize)         //newly added line is bigger then whole buffer. Only part of it can be written
        {
            // Keeps the last maxSize - 1 bytes so the newline still fits. With maxSize 10 and a
            // 15-byte line, bytes 6..14 go to indexes 0..8, the newline goes to 9, and curPos
            // wraps to 0.
            System.arraycopy(sBytes, sBytes.length - maxSize + 1, buffer, 0, maxSize - 1);              //part of to-be-written string that will fit the buffer
            curPos = maxSize - 1;
        }
        else
        {
            // A line ending exactly at maxSize takes the else branch, whose second copy then has
            // length 0.
            if (curPos + sBytes.length < maxSize)             //all new line fits to the buffer
            {
                System.arraycopy(sBytes, 0, buffer, curPos, sBytes.length);
            }
            else                                            //final or part of to-be-written line won't fit to the end of buffer => it will be written to the beginning
            {
                System.arraycopy(sBytes, 0, buffer, curPos, maxSize - curPos);                  //first part that will fit the end of buffer
                System.arraycopy(sBytes, maxSize - curPos, buffer, 0, sBytes.length - (maxSize - curPos));
            }
            curPos = (curPos + sBytes.length) % maxSize;
        }

        // Every line is followed by one newline byte, and that byte is counted in curSize.
        buffer[curPos] = '\n';
        curPos = (curPos + 1) % maxSize;
        // curSize grows with each line but stops at maxSize.
        curSize = Math.min(curSize + sBytes.length + 1, maxSize);
    }

    /**
     * Writes the buffer to the file TivoLog.txt in the public Downloads directory.
     */
    public synchronized void writeToFile()
    {
        // FileOutputStream truncates the file, so each call replaces the previous dump.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(LOG_FILE_PATH)))
        {

            // Below maxSize nothing has wrapped, so the data runs from index 0 up to curSize.
            if (curSize < maxSize)            //buffer wasn't full
            {
                bos.write(buffer, 0, curSize);
            }
            else
            {
                if (curPos == 0)
                {
                    bos.write(buffer);
                }
                else
                {
                    // When full, curPos holds the oldest byte, so the dump starts there and wraps
                    // round to it.
                    bos.write(buffer, curPos, (buffer.length - curPos));              //first part - from oldest data to the end of the buffer
                    bos.write(buffer, 0, curPos);                                        //second part - from beginning of the buffer to newest data
                }
            }

            bos.flush();
            bos.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sets maximum size of buffer (in kilobytes).
     */
    public synchronized void setBufferMaxSize(int newMaxSize)
    {
        // The argument is in kilobytes, so 64 becomes 65536 bytes.
        newMaxSize = newMaxSize * BYTES_IN_KB;
        if (maxSize != newMaxSize)
        {
            int copySize = Math.min(newMaxSize, curSize);

            byte[] temp = new byte[copySize];
            // Copies the newest copySize logged bytes, oldest first, to the start of the new
            // one.
            int start = (curPos - copySize + maxSize) % maxSize;
            int firstPart = Math.min(copySize, maxSize - start);
            System.arraycopy(buffer, start, temp, 0, firstPart);
            System.arraycopy(buffer, 0, temp, firstPart, copySize - firstPart);

            maxSize = newMaxSize;
            buffer = new byte[maxSize];
            System.arraycopy(temp, 0, buffer, 0, copySize);
            // After a resize the buffer is treated as holding copySize bytes written from index 0.
            curPos = copySize;
            curSize = copySize;
        }
    }

    /**
     * @return
     *   returns Uri, pointing to the file with logs
     */
    public static synchronized Uri getLogFileUri()
    {
        return Uri.parse(URI_FILE_PREFIX + LOG_FILE_PATH);
    }
}
