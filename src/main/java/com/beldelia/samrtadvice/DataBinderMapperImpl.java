/*
 * Maps data-binding layout ids, tag strings and BR ids for this package. It answers lookups from
 * its own static tables and uses collectDependencies to list three other mappers for the framework
 * to consult. Both getDataBinder overloads read INTERNAL_LAYOUT_ID_LOOKUP, demand a view tag when
 * it holds a positive entry, and otherwise return null. getLayoutId reads InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup, whose ids 0 to 85 name bindable variables.
 */
package com.beldelia.samrtadvice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty, and SparseIntArray.get returns 0 for absent keys, so every layoutId now yields 0
   * and skips the tag checks below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, and the list keeps this insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calleza.ai.DataBinderMapperImpl());
    result.add(new com.norbevex.basal.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id missing from the table reads as 0, so only positive mapped ids reach the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whether or not the tag check ran; a mapped id whose view has no tag throws instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read, which avoids an index or
    // null-pointer failure.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but a null tag is answered with 0 before any lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id, and an absent tag gives 0; with sKeys empty, any tag currently
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so 86 or -1 yields null rather than
    // throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    /**
     * Initial capacity 86 equals the number of entries put below, ids 0 through 85.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(86);

    static {
      // Id 0 maps to "_all", and the remaining ids follow in ascending order without gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "aiVideoVM");
      sKeys.put(2, "audioSelectVM");
      sKeys.put(3, "bgmAdapter");
      sKeys.put(4, "bindClick");
      sKeys.put(5, "cDetailsVM");
      sKeys.put(6, "cHistoryVM");
      sKeys.put(7, "cResultVM");
      sKeys.put(8, "cWorksAdapter");
      sKeys.put(9, "cWorksVM");
      sKeys.put(10, "cdkVM");
      sKeys.put(11, "chanRecordVM");
      sKeys.put(12, "chatAdapter");
      sKeys.put(13, "chatVM");
      sKeys.put(14, "codeEditListener");
      sKeys.put(15, "coinBuyVM");
      sKeys.put(16, "coinRecordVM");
      sKeys.put(17, "commentAdapter");
      sKeys.put(18, "configAdapter");
      sKeys.put(19, "creationChildAdapter");
      sKeys.put(20, "creationChildVM");
      sKeys.put(21, "creationMagicData");
      sKeys.put(22, "creditAdapter");
      sKeys.put(23, "dChatVM");
      sKeys.put(24, "dDetailsVM");
      sKeys.put(25, "dResultVM");
      sKeys.put(26, "dWorksAdapter");
      sKeys.put(27, "dWorksVM");
      sKeys.put(28, "dialogBgmAdapter");
      sKeys.put(29, "dialogBgmVM");
      sKeys.put(30, "dialogVideosVM");
      sKeys.put(31, "digitalChildAdapter");
      sKeys.put(32, "digitalChildVM");
      sKeys.put(33, "digitalMagicData");
      sKeys.put(34, "drawChildAdapter");
      sKeys.put(35, "drawChildVM");
      sKeys.put(36, "dubberAdapter");
      sKeys.put(37, "dubberAddVM");
      sKeys.put(38, "guideFVM");
      sKeys.put(39, "guideSVM");
      sKeys.put(40, "helpVM");
      sKeys.put(41, "isAd");
      sKeys.put(42, "itemPlay");
      sKeys.put(43, "itemSel");
      sKeys.put(44, "languageAdapter");
      sKeys.put(45, "listBean");
      sKeys.put(46, "loginVM");
      sKeys.put(47, "mType");
      sKeys.put(48, "mineVM");
      sKeys.put(49, "musicAdapter");
      sKeys.put(50, "phoneEditListener");
      sKeys.put(51, "picBindClick");
      sKeys.put(52, "picChooseAdapter");
      sKeys.put(53, "playItem");
      sKeys.put(54, "privacyTexts");
      sKeys.put(55, "ptvVM");
      sKeys.put(56, "refreshLoadListener");
      sKeys.put(57, "sampleAdapter");
      sKeys.put(58, "searchVM");
      sKeys.put(59, "selItem");
      sKeys.put(60, "selectShow");
      sKeys.put(61, "sentenceAdapter");
      sKeys.put(62, "sentenceVM");
      sKeys.put(63, "shootVM");
      sKeys.put(64, "showAudio");
      sKeys.put(65, "str");
      sKeys.put(66, "studyChildAdapter");
      sKeys.put(67, "studyChildVM");
      sKeys.put(68, "styleAdapter");
      sKeys.put(69, "stylesAdapter");
      sKeys.put(70, "tcVM");
      sKeys.put(71, "teacherVM");
      sKeys.put(72, "txtToVideo");
      sKeys.put(73, "vAnimeVM");
      sKeys.put(74, "vResultVM");
      sKeys.put(75, "vWorksAdapter");
      sKeys.put(76, "vWorksVM");
      sKeys.put(77, "versionStr");
      sKeys.put(78, "videoChanVM");
      sKeys.put(79, "videosAdapter");
      sKeys.put(80, "vipVM");
      sKeys.put(81, "vtAdapter");
      sKeys.put(82, "vtdVM");
      sKeys.put(83, "vvideoVM");
      sKeys.put(84, "webVM");
      sKeys.put(85, "wxDialogVM");
    }
  }
}
