/*
 * Plays a list of live video streams, one NodePlayer per row, for the selected VideoData items
 * only. Every player a bind creates goes into readyPlayerList, which the host drives as a group
 * through startPlayers, stopPlayers and releasePlayers. addData releases the old players, filters
 * the new list and rebinds every row. A bind sets margins for grid or list mode, wires the
 * full-screen tap, releases the player left on a recycled row and starts a new one. Player events
 * show or hide the row's spinner through posts to the player view.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView
import welratec.trakzee.R
import welratec.trakzee.databinding.LayPlayerItemBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.VideoData

class LiveVideoAdapter(val context: Context, private val onFullScreenClickListener: OnFullScreenListener) :
    RecyclerView.Adapter<LiveVideoAdapter.ViewHolder>() {

    /**
     * Holds the players currently in use; entries leave it on a rebind of their row or when
     * addData clears it.
     */
    private var readyPlayerList = ArrayList<NodePlayer>()
    private var videoItems: ArrayList<VideoData> = ArrayList()
    /**
     * Read only during bind, so a change through setIsGrid affects rows bound afterwards.
     */
    private var isGrid: Boolean = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayPlayerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return videoItems.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.playerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleToFill)

        // In grid mode all four sides get the grid margin. In list mode only row 0 gets a top
        // margin, so with margin m, row 1's top is 0 and the gap between rows is m, not 2m.
        if (isGrid) {
            val params = viewHolder.playerView.layoutParams as ConstraintLayout.LayoutParams
            val code = context.resources.getDimension(R.dimen.player_grid_margin).toInt()
            params.setMargins(code, code, code, code)
            viewHolder.playerView.layoutParams = params
        } else {
            val params = viewHolder.playerView.layoutParams as ConstraintLayout.LayoutParams
            val code = context.resources.getDimension(R.dimen.player_list_margin).toInt()
            if (position == 0) {
                params.setMargins(code, code, code, code)
            } else {
                params.setMargins(code, 0, code, code)
            }
            viewHolder.playerView.layoutParams = params
        }
        // All players are stopped before handing off, so the list streams do not keep playing
        // behind the full-screen view.
        viewHolder.viewFullScreen.setOnClickListener {
            stopPlayers()
            onFullScreenClickListener.onEnterFullScreen(position, videoItems[position])
        }

        // A player left on a rebound row is released first, so each row holds one player.
        viewHolder.player?.let {
            // remove returns true only if the player is still listed, so a player already released
            // and cleared by addData is not released a second time.
            if (readyPlayerList.remove(it)) {
                it.release()
            }
        }
        viewHolder.player = null
        initializePlayer(viewHolder)

    }

    private fun initializePlayer(holder: ViewHolder) {
        // bindingAdapterPosition is -1 when the holder is not tied to this adapter, and then no
        // player is made.
        if (holder.bindingAdapterPosition >= 0) {
            // Started as it is made: the host's startPlayers() right after addData() comes before
            // any row is bound, when there is no player yet.
            val np = Utility.loadPlayer(
                context, holder.playerView,
                videoItems[holder.bindingAdapterPosition].videoUrl, true
            )
            readyPlayerList.add(np)
            holder.player = np

            np.setNodePlayerDelegate { nodePlayer, event, message ->
                Log.d("NodePlayer", "Event: $event Message: $message")
                when (event) {
                    1101 -> {
                        // 1101:视频开始缓冲
                        holder.playerView.post {
                            holder.loading.visibility = View.VISIBLE
                        }
                    }

                    1102 -> {
                        // 1102:视频缓冲结束
                        holder.playerView.post {
                            holder.loading.visibility = View.GONE
                        }
                        holder.playerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleToFill);
                    }

                    1103 -> {
                        // 1103:视频缓冲速度
                        holder.playerView.post {
                            holder.loading.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * The released players stay in the list; addData clears it right after calling this.
     */
    fun releasePlayers() {
        readyPlayerList.forEach { it.release() }
    }

    fun startPlayers() {
        readyPlayerList.forEach { it.start() }
    }

    fun stopPlayers() {
        readyPlayerList.forEach { it.stop() }
    }

    fun addData(arrayList: ArrayList<VideoData>) {
        videoItems.clear()
        // Old players are released before they are dropped.
        releasePlayers()
        readyPlayerList.clear()

        // Going backward keeps removeAt from shifting indexes still to be visited: removing index
        // 3 of 5 leaves 0 to 2 unchanged.
        for (i in arrayList.size - 1 downTo 0) {
            if (!arrayList[i].isSelected) {
                arrayList.removeAt(i)
            }
        }
        // The caller's own list, now filtered in place, becomes videoItems.
        videoItems = arrayList
        // Every row rebinds, so each visible row creates a fresh player.
        notifyDataSetChanged()
    }

    fun setIsGrid(isGrid: Boolean) {
        this.isGrid = isGrid
    }

    class ViewHolder constructor(binding: LayPlayerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var playerView: NodePlayerView = binding.playerView
        var loading: ProgressBar = binding.loadingNodePlayer
        var viewFullScreen: View = binding.viewFullScreen
        /**
         * Null until initializePlayer runs; it is kept so the next bind of this holder can release
         * it.
         */
        var player: NodePlayer? = null
    }

    interface OnFullScreenListener {
        fun onEnterFullScreen(position: Int, videoData: VideoData)
    }
}
