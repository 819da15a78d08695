/*
 * Decodes rectangular tiles of one image, named by a Uri, through a BitmapRegionDecoder.
 * startLoading picks a stream by the Uri's scheme: app resource, asset, plain file, or content
 * resolver. initDecoder builds the decoder on the IO dispatcher, then reports the size through
 * onSizeReady. requestTile serves a bitmap cached under its "y:x" key or starts loadTile, which
 * decodes off the main thread and caches and delivers the result on it. releaseTile recycles a
 * cached tile, or marks its key cancelled so a decode still running is dropped.
 */
package app.imageregion

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageRegionLoader(private val context: Context, private val uri: Uri, requestParam: RegionLoadOptions? = null):RegionLoaderBase() {
    private var width = 0
    private var height = 0
    private var decoder: BitmapRegionDecoder? = null
    /**
     * Set before any work, so a second startLoading call, even after a failed or early return,
     * opens no new stream.
     */
    private var started = false
    private var initialized = false
    private val pendingTasks = Stack<Int>()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Keys released while no bitmap was cached; loadTile consults this before caching a finished
     * decode.
     */
    private val cancelledKeys = HashMap<String, Boolean>()
    /**
     * Keyed by makeKey, so x=3, y=2 is stored under "2:3"; loadTile only inserts non-null bitmaps.
     */
    private val tileCache = HashMap<String , Bitmap?>()
    override fun startLoading() {
        if (!started)
        {
            started = true
            val uriString = uri.toString()
            try {
                if (uriString.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"))
                {
                    // For android.resource URIs the authority is the package name; without one,
                    // loading stops here and the decoder stays null.
                    val pkg = uri.authority ?: return
                    val res: Resources = if (context.packageName == pkg) {
                        context.resources
                    } else {
                        val pm = context.packageManager
                        // Resources of another package come from PackageManager; a missing package
                        // throws and lands in the outer catch.
                        pm.getResourcesForApplication(pkg)
                    }

                    var id = 0
                    val segments = uri.pathSegments
                    val typeCount = segments.size
                    // Two path forms are accepted, such as drawable/map resolved by name through
                    // getIdentifier, or a single numeric segment taken as the resource id itself.
                    if (typeCount == 2 && segments[0] == "drawable")
                    {
                        id = res.getIdentifier(segments[1],"drawable", pkg)
                    }
                    else if (typeCount == 1 && TextUtils.isDigitsOnly(segments[0]))
                    {
                        // isDigitsOnly accepts digit strings too long for Int, so toInt can still
                        // throw, leaving id at 0.
                        try {
                            id = segments[0].toInt()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                    initDecoder(res.openRawResource(id))
                }
                else if (uriString.startsWith(ContentResolver.SCHEME_FILE + ":///android_asset/"))
                {
                    val assetName = uriString.substring((ContentResolver.SCHEME_FILE + ":///android_asset/").length)
                    initDecoder(context.assets.open(assetName, AssetManager.ACCESS_RANDOM))
                }
                else if (uriString.startsWith(ContentResolver.SCHEME_FILE + "://"))
                {
                    val file = uriString.substring((ContentResolver.SCHEME_FILE + "://").length)
                    initDecoder(FileInputStream(file))
                }
                else
                {
                    val contentResolver = context.contentResolver
                    initDecoder(contentResolver.openInputStream(uri))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getWidth(): Int {
        return width
    }

    override fun getHeight(): Int {
        return height
    }

    private fun makeKey(x :Int, y : Int) : String
    {
        return "$y:$x"
    }

    override fun requestTile(x: Int, y: Int, rect: Rect?) {
        if (rect == null || decoder == null)
        {
            return
        }
        val key = makeKey(x,y)
        // Clearing an earlier release lets this new request's decode be cached and delivered.
        if (cancelledKeys.containsKey(key))
        {
            cancelledKeys.remove(key)
        }

        if (tileCache.containsKey(key))
        {
            onTileLoaded(x,y,rect,tileCache[key])
        }
        else
        {
            loadTile(x,y,rect)
        }
    }

    override fun releaseTile(x: Int, y: Int, rect: Rect?) {
        if (decoder != null)
        {
            val key = makeKey(x,y)
            val bitmap = tileCache[key]
            // With no cached bitmap the tile is still decoding or was never loaded, so the key is
            // marked for loadTile to drop.
            if (bitmap != null)
            {
                tileCache.remove(key)
                bitmap?.recycle()
            }
            else
            {
                cancelledKeys[key] = true
            }
        }
    }

    private fun initDecoder(stream: InputStream?)
    {
        if (stream == null) return

        // Decoder creation and closing the stream run on IO; size fields and onSizeReady follow on
        // the main dispatcher after withContext returns.
        scope.launch {
            withContext(Dispatchers.IO)
            {
                try {
                    decoder = BitmapRegionDecoder.newInstance(stream, false)
                } catch (e: java.lang.RuntimeException) {
                    e.printStackTrace()
                } catch (e : IOException)
                {
                    e.printStackTrace()
                }
                finally {
                    try {
                        stream.close()
                    } catch (e: java.lang.RuntimeException) {
                        e.printStackTrace()
                    }catch (e : IOException)
                    {
                        e.printStackTrace()
                    }
                }
            }
            // The size is published only if the decoder was built.
            if (!initialized && decoder != null)
            {
                width = decoder!!.width
                height = decoder!!.height
                onSizeReady()
            }
        }
    }

    private fun loadTile(x: Int, y: Int , rect: Rect)
    {
        // Taking a local copy gives the coroutine a non-null decoder even if the field changes
        // later.
        val regionDecoder = decoder ?: return

        scope.launch {
            Log.d("jdoe", "LoadTask start , fist start?" + pendingTasks.isEmpty())

            // The push and pop around each decode track whether loads are still in flight, which
            // the two log lines report.
            pendingTasks.push(x)

            var tileBitmap : Bitmap? = null
            withContext(Dispatchers.IO) {
                val options = BitmapFactory.Options()
                // The y argument serves as the sample size, so y=2 decodes the region at half
                // width and half height.
                options.inSampleSize = y
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                tileBitmap = regionDecoder.decodeRegion(rect,options)
            }
            if (tileBitmap != null)
            {
                val key = makeKey(x,y)

                // skip tiles that were released while loading
                if (!cancelledKeys.containsKey(key))
                {
                    // A second decode of the same key recycles the earlier bitmap before replacing
                    // it.
                    if (tileCache.containsKey(key))
                    {
                        tileCache[key]?.recycle()
                    }
                    tileCache.put(key, tileBitmap)
                    onTileLoaded(x,y,rect,tileBitmap)
                }
            }

            pendingTasks.pop()
            Log.d("jdoe", "LoadTask finished, is all finished?" + pendingTasks.isEmpty())
        }
    }

    companion object
}
