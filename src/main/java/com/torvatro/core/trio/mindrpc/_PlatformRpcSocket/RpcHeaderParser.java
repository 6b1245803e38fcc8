/*
 * Consumes a byte stream one byte at a time, matching the seven-character title, then reading two
 * decimal numbers separated by a space and ended by a carriage return. Each byte is first stored
 * in a 100-byte buffer and counted, then fed to a state machine in mState whose progress lives in
 * the shared counters. reset must therefore run before parsing begins, and the constructor helper
 * does this. When a byte breaks the length pattern, the parser resets and replays that byte as the
 * possible start of a new title. Callers poll hasValidHeader and then read the sizes and header
 * bytes.
 */
package com.torvatro.core.trio.mindrpc._PlatformRpcSocket;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.io.Bytes;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;

/**
 * Parses an incoming MRPC header ("MRPC/2 <headerLength> <bodyLength>\r") byte by byte,
 * keeping a copy of the header bytes in a fixed size buffer.
 */
public class RpcHeaderParser extends HxObject
{
    public static String TAG = "RpcHeaderParser";

    /**
     * Index of the next title character to match; reaching mTitleLength ends the title phase.
     */
    public int mCurHeadIndex;
    public Bytes mHeaderBytes;
	/**
	 * Decimal values built up digit by digit; reset sets both back to 0.
	 */
	public int mHeaderLength;
	public int mBodyLength;
	/**
	 * Count of bytes seen since the last reset, including bytes beyond the buffer that were not
	 * stored.
	 */
	public int mBytesCurPos;
	public RpcParseState mState;
	public String mMindRpcVersion;
	/**
	 * Length of mMindRpcVersion, which is 7 for the value set in the constructor.
	 */
	public int mTitleLength;

    // size of the buffer holding the header bytes
    public static int BUFFER_SIZE = 100;

    public RpcHeaderParser()
    {
        __hx_ctor_com_torvatro_core_trio_mindrpc__PlatformRpcSocket_RpcHeaderParser(this);
    }

    public RpcHeaderParser(EmptyObject empty)
    {
    }

    public static Object __hx_create(Array args)
    {
        return new RpcHeaderParser();
    }

    public static Object __hx_createEmpty()
    {
        return new RpcHeaderParser(EmptyObject.EMPTY);
    }

    /**
     * Order matters: mMindRpcVersion must be set before mTitleLength is read from it. Instances
     * made through the EmptyObject constructor skip this helper, so their buffer and state stay
     * null and onByte would throw NullPointerException.
     */
    public static void __hx_ctor_com_torvatro_core_trio_mindrpc__PlatformRpcSocket_RpcHeaderParser(RpcHeaderParser parser)
    {
		parser.mMindRpcVersion = "MRPC/2 ";
        parser.reset();
        parser.mTitleLength = parser.mMindRpcVersion.length();
        // preallocate, allow sufficient space for maximum header length
        parser.mHeaderBytes = Bytes.alloc(BUFFER_SIZE);
    }

    /**
     * Reflective lookup by name: fields return their values and methods return a Closure bound to
     * this instance; unknown names go to HxObject.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "mBytesCurPos":
                return mBytesCurPos;
            case "mTitleLength":
                return mTitleLength;
            case "mState":
                return mState;
            case "onByte":
                return new Closure(this, "onByte");
            case "getRemainingMessageSize":
                return new Closure(this, "getRemainingMessageSize");
            case "mBodyLength":
                return mBodyLength;
            case "mCurHeadIndex":
                return mCurHeadIndex;
            case "mHeaderBytes":
                return mHeaderBytes;
            case "mHeaderLength":
                return mHeaderLength;
            case "reset":
                return new Closure(this, "reset");
            case "getHeaderBytes":
                return new Closure(this, "getHeaderBytes");
            case "getParsedHeaderSize":
                return new Closure(this, "getParsedHeaderSize");
            case "mMindRpcVersion":
                return mMindRpcVersion;
            case "resetAndParse":
                return new Closure(this, "resetAndParse");
            case "hasValidHeader":
                return new Closure(this, "hasValidHeader");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Numeric variant covering only the int fields, widened to double.
     */
    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
    {
        switch (field)
        {
            case "mBytesCurPos":
                return mBytesCurPos;
            case "mTitleLength":
                return mTitleLength;
            case "mBodyLength":
                return mBodyLength;
            case "mCurHeadIndex":
                return mCurHeadIndex;
            case "mHeaderLength":
                return mHeaderLength;
            default:
                break;
        }
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> baseArr)
    {
        baseArr.push("mBytesCurPos");
        baseArr.push("mHeaderBytes");
        baseArr.push("mBodyLength");
        baseArr.push("mHeaderLength");
        baseArr.push("mCurHeadIndex");
        baseArr.push("mTitleLength");
        baseArr.push("mMindRpcVersion");
        baseArr.push("mState");
        super.__hx_getFields(baseArr);
    }

    /**
     * Dynamic call entry: onByte and resetAndParse convert argument 0 to int, and the void methods
     * return null.
     */
    @Override
    public Object __hx_invokeField(String field, Array dynargs)
    {
        switch (field)
        {
            case "onByte":
                onByte(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                break;
            case "getRemainingMessageSize":
                return getRemainingMessageSize();
            case "reset":
                reset();
                break;
            case "getHeaderBytes":
                return getHeaderBytes();
            case "getParsedHeaderSize":
                return getParsedHeaderSize();
            case "resetAndParse":
                resetAndParse(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                break;
            case "hasValidHeader":
                return hasValidHeader();
            default:
                return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mBytesCurPos":
                mBytesCurPos = haxe.lang.Runtime.toInt(value);
                return value;
            case "mTitleLength":
                mTitleLength = haxe.lang.Runtime.toInt(value);
                return value;
            case "mState":
                mState = (RpcParseState) value;
                return value;
            case "mBodyLength":
                mBodyLength = haxe.lang.Runtime.toInt(value);
                return value;
            case "mCurHeadIndex":
                mCurHeadIndex = haxe.lang.Runtime.toInt(value);
                return value;
            case "mHeaderBytes":
                mHeaderBytes = (Bytes) value;
                return value;
            case "mHeaderLength":
                mHeaderLength = haxe.lang.Runtime.toInt(value);
                return value;
            case "mMindRpcVersion":
                mMindRpcVersion = haxe.lang.Runtime.toString(value);
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    /**
     * Casting to int drops any fractional part of the incoming double.
     */
    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties)
    {
        switch (field)
        {
            case "mBytesCurPos":
                mBytesCurPos = (int) value;
                return value;
            case "mTitleLength":
                mTitleLength = (int) value;
                return value;
            case "mBodyLength":
                mBodyLength = (int) value;
                return value;
            case "mCurHeadIndex":
                mCurHeadIndex = (int) value;
                return value;
            case "mHeaderLength":
                mHeaderLength = (int) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField_f(field, value, handleProperties);
    }

    /**
     * Stores and counts the byte before parsing it, so getParsedHeaderSize includes the byte that
     * completes the header. Worked example: feeding MRPC/2 12 34 followed by a carriage return
     * gives mHeaderLength 12, mBodyLength 34, mBytesCurPos 13 and state DONE.
     */
    public void onByte(int pByte)
    {
        // copy the rpc header input byte

        if (mBytesCurPos < RpcHeaderParser.BUFFER_SIZE)
        {
            // Only indexes 0 to 99 are written; the buffer is not cleared on reset, so bytes past
            // mBytesCurPos may be left over from an earlier header.
            mHeaderBytes.b[mBytesCurPos] = (byte) pByte;
        }
        else
        {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG,
                    "whoops! rpc header buffer exceeded size at" + mBytesCurPos}));
        }
        // Incremented even when the byte was not stored, so the count can exceed BUFFER_SIZE.
        mBytesCurPos++;
        // wrap the stream input computing the rpc header length and body length

		switch (mState)
		{
			case PARSING_HEADER_TITLE:
                if (haxe.lang.Runtime.eq(pByte, StringExt.charCodeAt(mMindRpcVersion, mCurHeadIndex)))
                {
                    mCurHeadIndex++;
                    // With the 7-character title, the seventh matching byte (the space) switches
                    // to length parsing.
                    if (mCurHeadIndex == mTitleLength)
                    {
                        mState = RpcParseState.PARSING_HEADER_LENGTH;
                    }
                }
                else
                {
                    resetAndParse(pByte);
                }
                break;
			case PARSING_HEADER_LENGTH:
                // 48 to 57 are the codes of the digits 0 to 9; for the digits 1 then 2 the value
                // goes 0, 1, 12.
                if (pByte >= 48 && pByte <= 57)
                {
                    mHeaderLength *= 10;
                    mHeaderLength += (pByte - 48);
                }
                else if (pByte == ' ')
                {
                    mState = RpcParseState.PARSING_BODY_LENGTH;
                }
                else
                {
                    // Any other byte, such as a carriage return here, restarts parsing with this
                    // byte replayed.
                    resetAndParse(pByte);
                }
                break;
			case PARSING_BODY_LENGTH:
                if (pByte >= '0' && pByte <= '9')
                {
                    mBodyLength *= 10;
                    mBodyLength += (pByte - '0');
                }
                else if (pByte == '\r')
                {
                    // end of the header line - we are done.
                    mState = RpcParseState.DONE;
                }
                else
                {
                    // A space or any non-digit other than a carriage return restarts parsing with
                    // this byte replayed.
                    resetAndParse(pByte);
                }
                break;
			// DONE lands here: later bytes are still stored and counted but leave the parsed
			// values unchanged.
			default:
                break;
		}
    }

    public void reset()
    {
        mState = RpcParseState.PARSING_HEADER_TITLE;
        mCurHeadIndex = 0;
        mHeaderLength = 0;
        mBodyLength = 0;
        mBytesCurPos = 0;
    }

    /**
     * Acts only outside the title state. After reset the state is the title state, so if the
     * replayed byte does not match the first title character, the nested call returns at this
     * guard instead of recursing again. Example: in MRPC/2 1M the M ends length parsing, then is
     * replayed and matches title index 0, which starts a new header with mBytesCurPos 1.
     */
    public void resetAndParse(int pByte)
    {
        if (mState != RpcParseState.PARSING_HEADER_TITLE)
        {
            reset();
            onByte(pByte);
        }
    }

    public int getParsedHeaderSize()
    {
        return mBytesCurPos;
    }

    public Bytes getHeaderBytes()
    {
        return mHeaderBytes;
    }

    /**
     * Sum of both parsed lengths plus 2; for header 12 and body 34 it returns 48. Meaningful once
     * hasValidHeader is true.
     */
    public int getRemainingMessageSize()
    {
        return mHeaderLength + mBodyLength + 2;
    }

    /**
     * DONE is reached only on a carriage return while reading the body length.
     */
    public boolean hasValidHeader()
    {
        return mState == RpcParseState.DONE;
    }
}
