/*
 * Shared DiffUtil item callbacks for list adapters, all built by one factory that takes a key
 * function. Items with equal keys count as the same row, rows whose equals differs count as
 * changed, and a changed row carries the new item as its payload. The callbacks hold no state, so
 * each static instance can serve every adapter that uses it.
 */
package com.melrodor.ai.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.norbevex.basal.model.AIStudyListBean;
import com.norbevex.basal.model.AIStyleBean;
import com.norbevex.basal.model.AiVideoDubberBean;
import com.norbevex.basal.model.AiVideoStyleBean;
import com.norbevex.basal.model.CommentBean;
import com.norbevex.basal.model.DrawTaskDetailsBean;
import com.norbevex.basal.model.GoodsDataState;
import com.norbevex.basal.model.GuideBean;
import com.norbevex.basal.model.GuideCheckBean;
import com.norbevex.basal.model.GuideLvBean;
import com.norbevex.basal.model.MusicBean;
import com.norbevex.basal.model.SentenceBean;
import com.norbevex.basal.model.StudyChatBean;
import com.norbevex.basal.model.TopicBean;
import com.norbevex.basal.model.VideoTaskDetailsBean;

import java.util.Objects;
import java.util.function.Function;

/**
 * The adapters' item callbacks. Rows with the same key are the same item; a changed row is
 * reported with a payload, so adapters with a payload path refresh it in place.
 */
public final class AdapterDIffer {

    private static <T> DiffUtil.ItemCallback<T> differ(Function<T, Object> key) {
        return new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(T oldItem, T newItem) {
                // Objects.equals makes two null keys match, so, for example, two guide checks with
                // null titles are treated as the same row.
                return Objects.equals(key.apply(oldItem), key.apply(newItem));
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                // Relies on the bean's equals; a type that does not override it compares by
                // reference, so every new instance counts as changed.
                return oldItem.equals(newItem);
            }

            @Override
            public Object getChangePayload(T oldItem, T newItem) {
                // DiffUtil asks for a payload only when items match but contents differ, so the
                // payload is the new version of a row being updated.
                return newItem;
            }
        };
    }

    /**
     * With the item itself as the key, "same item" and "same contents" both reduce to equals, so a
     * payload is never requested and an edited entry is removed and reinserted rather than
     * changed.
     */
    public static final DiffUtil.ItemCallback<String> stringDiff = differ(s -> s);
    public static final DiffUtil.ItemCallback<GuideCheckBean> guideCheckDiff = differ(GuideCheckBean::getTitle);
    public static final DiffUtil.ItemCallback<GuideLvBean> guideLvDiff = differ(GuideLvBean::getId);
    public static final DiffUtil.ItemCallback<GuideBean> guideDiff = differ(GuideBean::getId);
    public static final DiffUtil.ItemCallback<SentenceBean> sentenceDiff = differ(SentenceBean::getChatNo);
    /**
     * Keyed by id: a goods entry whose id stays the same but whose equals differs, such as a new
     * price if equals compares it, is updated in place with the new goods object as payload.
     */
    public static final DiffUtil.ItemCallback<GoodsDataState> vipGoodsDiff = differ(GoodsDataState::getId);
    public static final DiffUtil.ItemCallback<CommentBean> commentDiff = differ(c -> c);
    public static final DiffUtil.ItemCallback<MusicBean> musicDiff = differ(m -> m);
    public static final DiffUtil.ItemCallback<DrawTaskDetailsBean> dWorksDiff = differ(d -> d);
    public static final DiffUtil.ItemCallback<AIStyleBean> paintingStylesDiff = differ(s -> s);

    private static final DiffUtil.ItemCallback<StudyChatBean> studyChatDiff = differ(StudyChatBean::getChatNo);
    private static final DiffUtil.ItemCallback<AIStudyListBean> studyListDiff = differ(AIStudyListBean::getId);
    private static final DiffUtil.ItemCallback<TopicBean> topicDiff = differ(TopicBean::getId);
    private static final DiffUtil.ItemCallback<AiVideoDubberBean> dubberDiff = differ(d -> d);
    private static final DiffUtil.ItemCallback<AiVideoStyleBean> styleDiff = differ(s -> s);
    private static final DiffUtil.ItemCallback<VideoTaskDetailsBean> vWorksDiff = differ(v -> v);

    public static DiffUtil.ItemCallback<StudyChatBean> getStudyChatDiff() {
        return studyChatDiff;
    }

    public static DiffUtil.ItemCallback<AIStudyListBean> getStudyListDiff() {
        return studyListDiff;
    }

    public static DiffUtil.ItemCallback<TopicBean> getTopicDiff() {
        return topicDiff;
    }

    public static DiffUtil.ItemCallback<AiVideoDubberBean> getDubberDiff() {
        return dubberDiff;
    }

    public static DiffUtil.ItemCallback<AiVideoStyleBean> getStyleDiff() {
        return styleDiff;
    }

    public static DiffUtil.ItemCallback<VideoTaskDetailsBean> getVWorkdsDiff() {
        return vWorksDiff;
    }
}
