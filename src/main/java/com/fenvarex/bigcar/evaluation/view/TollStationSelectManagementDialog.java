/*
 * Shows a bottom dialog that loads an organization list from the evaluation service, draws it as a
 * selectable tree and hands one leaf pick to a listener. onCreate binds the views and starts
 * getOrganization. A successful reply fills allOrganizationModelList and calls initTreeView, which
 * the search, clear and isDelete paths also call with a deep copy of that list and a keyword.
 * initTreeView marks matches with recursiveMarkMatch, builds only the kept items with
 * recursiveAddChildren and restores the previous pick from lastSelectedOptions. Clicking a leaf
 * replaces the pick, reports it through SingleClickListener and dismisses the dialog.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.SelectableHeaderHolder;
import com.fenvarex.bigcar.evaluation.model.IconTreeItem;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.UnitTransformUtil;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class TollStationSelectManagementDialog extends Dialog {

    private EditText etKeyword;
    private ImageView ivClear;
    private TextView tvSearch;

    private TextView title;
    private ImageView close;
    private FrameLayout content;

    private ProgressBar pb;

    private LinearLayout layoutEmpty;
    private LinearLayout layoutError;

    private List<OrganizationModel> lastSelectedOptions = new ArrayList<>();// 上次选中的选项
    private RelativeLayout bottom;
    private Context context;

    /**
     * Flat list of every node the latest build created; initTreeView clears it and scans it
     * afterwards to expand the ancestors of pre-selected nodes.
     */
    private ArrayList<TreeNode> treeNodes = new ArrayList<>();
    /**
     * Node picked by the last leaf click; it stays set across rebuilds and is deselected before
     * the next pick is applied.
     */
    private TreeNode selectedTreeNode = null;
    private String type = "station";
    private String dialogTitle = "";
    private MyBaseActivity activity;
    private List<OrganizationModel> allOrganizationModelList = new ArrayList<>();
    private boolean isClickDelete = false;

    public TollStationSelectManagementDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TollStationSelectManagementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Only this constructor sets the title, the type and the activity that getOrganization passes
     * to the HTTP call; the others keep an empty title and a null activity.
     */
    public TollStationSelectManagementDialog(@NonNull Context context, int themeResId, String type, String dialogTitle, MyBaseActivity activity) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
        this.dialogTitle = dialogTitle;
        this.activity = activity;
    }

    protected TollStationSelectManagementDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Must run after onCreate, since etKeyword and content are bound there. Passing true clears
     * the keyword and the remembered pick, then rebuilds the unfiltered tree; false only stores
     * the flag.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void isDelete(boolean isClickDelete) {

        this.isClickDelete = isClickDelete;
        if (this.isClickDelete) {
            etKeyword.setText("");
            lastSelectedOptions.clear();
            initTreeView(lastSelectedOptions, MyUtil.deepCopy(allOrganizationModelList), "");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, anchored at the bottom, 70% of the system display height, so a 2400 px tall
        // screen gives 1680 px. Clearing the decor background leaves only the layout's own
        // background visible.
        Window w = getWindow();
        w.getDecorView().setBackground(null);
        WindowManager.LayoutParams attributes = w.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.7);
        attributes.gravity = Gravity.BOTTOM;
        w.setAttributes(attributes);
        View inflate = View.inflate(context, R.layout.layout_toll_select_management, null);
        setContentView(inflate);

        title = findViewById(R.id.title);
        close = findViewById(R.id.close);
        content = findViewById(R.id.content);

        pb = findViewById(R.id.pb);
        pb.setVisibility(View.VISIBLE);

        layoutEmpty = findViewById(R.id.layoutEmpty);
        layoutError = findViewById(R.id.layoutError);

        title.setText(dialogTitle);
        etKeyword = findViewById(R.id.et_keyword);
        ivClear = findViewById(R.id.iv_clear);
        tvSearch = findViewById(R.id.tv_search);
        bottom = findViewById(R.id.bottom);
        bottom.setVisibility(View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // Clearing drops the filter but keeps lastSelectedOptions, so the previous pick
                // still shows as selected.
                etKeyword.setText("");
                initTreeView(lastSelectedOptions, MyUtil.deepCopy(allOrganizationModelList), "");
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // The keyword is used as typed, without trimming; an empty field rebuilds the full
                // tree, because recursiveMarkMatch then marks nothing and recursiveAddChildren
                // keeps every item.
                String keyword = etKeyword.getText().toString();
                initTreeView(lastSelectedOptions, MyUtil.deepCopy(allOrganizationModelList), keyword);
            }
        });
        getOrganization();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initTreeView(List<OrganizationModel> selectedOptions, List<OrganizationModel> data, String keyword) {

        // The same list object is kept, so the click handler's clear and add below also update
        // lastSelectedOptions for later rebuilds.
        this.lastSelectedOptions = selectedOptions;

        // Each build appends its tree view to content; removing the child at index 3 when there
        // are four keeps a rebuild from adding a second tree beside the first.
        if (content.getChildCount() == 4) content.removeView(content.getChildAt(3));
        // 数据为null时显示错误布局
        if (data == null) {
            layoutError.setVisibility(View.VISIBLE);
            return;
        }
        // In both early returns the old tree has already been removed above and no new one is
        // built.
        if (data.isEmpty()) {
            layoutEmpty.setVisibility(View.VISIBLE);
            return;
        }
        treeNodes.clear();
        TreeNode root = TreeNode.root();
        recursiveMarkMatch(keyword, data);// 查询匹配的item，并向上递归标记
        // Filtering uses the same keyword argument as marking, so marking and filtering agree.
        recursiveAddChildren(root, data, keyword);// 根据数据生成树
        AndroidTreeView tView = new AndroidTreeView(context, root);
        tView.setDefaultAnimation(true);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        tView.setSelectionModeEnabled(true);

        tView.setDefaultNodeClickListener(new TreeNode.TreeNodeClickListener() {
            @Override
            public void onClick(TreeNode node, Object value) {
                IconTreeItem iconTreeItem = (IconTreeItem) node.getValue();
                OrganizationModel organizationModel = (OrganizationModel) iconTreeItem.getData();
                // Only leaves act; a click on a group node runs none of this. A single choice is
                // kept by deselecting the old node and clearing the list before adding the new
                // model, after which the listener gets the model and the dialog closes.
                if (node.isLeaf()) {
                    if (selectedTreeNode != null) tView.selectNode(selectedTreeNode, false);// 取消上次选中状态
                    selectedOptions.clear();// 只允许单选
                    selectedOptions.add(organizationModel);

                    selectedTreeNode = node;// 更新上次选中节点
                    tView.selectNode(node, true);

                    if (mSingleClickListener != null) {
                        mSingleClickListener.onClick(organizationModel);
                    }
                    dismiss();
                }
            }
        });

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = UnitTransformUtil.dip2px(context, 30.0F);
        content.addView(tView.getView(), layoutParams);

        tView.expandLevel(1);// 默认展开第一层

        // 有上次选择的节点，展开他的父级节点
        try {
            // Any exception while expanding is ignored and leaves the tree expanded as far as it
            // got.
            treeNodes.stream().filter(TreeNode::isSelected).collect(Collectors.toList())
                    .forEach(selectedNode -> {
                        TreeNode node = selectedNode;
                        while (node != null) {
                            if (!node.isExpanded() && !node.isLeaf()) tView.expandNode(node);// 展开未展开的非叶子节点
                            node = node.getParent();// 向上遍历父节点
                        }
                    });
        } catch (Exception ignored) {
        }

    }


    /**
     * Wraps one model in a node whose item carries the label, the group and node icons and the
     * model itself, which the click handler reads back through getData.
     */
    private TreeNode createTreeNode(OrganizationModel model) {
        IconTreeItem iconTreeItem = new IconTreeItem();
        iconTreeItem.setGroupIconExpanded(R.mipmap.tree_group_expanded);
        iconTreeItem.setGroupIconCollapsed(R.mipmap.tree_group_collapsed);
        iconTreeItem.setText(model.getLabel());
        iconTreeItem.setData(model);
        iconTreeItem.setNodeIcon(R.mipmap.tree_node_office);
        TreeNode treeNode = new TreeNode(iconTreeItem).setViewHolder(new SelectableHeaderHolder(context));
        return treeNode;
    }

    /**
     * 标记匹配的节点
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void recursiveMarkMatch(String key, List<OrganizationModel> list) {
        // An empty key marks nothing, which recursiveAddChildren treats as keep-all. Flags and
        // parent links are written onto the models passed in, which is why callers pass
        // MyUtil.deepCopy of the loaded list rather than the list itself.
        if (key.isEmpty() || list.isEmpty()) return;
        // 标记与搜索关键字所匹配的节点
        list.forEach(item -> {
            // Pattern.quote makes this a literal substring test. Example: group A holds D then B,
            // B holds C, and only B's label matches. A is not marked yet when its children are
            // visited, so D stays unmarked; then B matches and marks itself and, through the
            // parent link, A; C is marked as B's child. The built tree is A > B > C, without D.
            if (item.getLabel().matches(".*" + Pattern.quote(key) + ".*")) {
                item.setMatched(true);
                OrganizationModel optionItem = item;
                // 标记所有父节点
                while (optionItem.getParentOption() != null) {
                    optionItem.getParentOption().setMatched(true);
                    optionItem = optionItem.getParentOption();
                }
            }
            // Parent links are set here before recursing, so the upward walk above works for any
            // matched descendant. A child of a matched item is marked here and the recursion
            // carries that down, so a match keeps its whole subtree.
            if (item.getChildren() == null || item.getChildren().size() == 0) return;
            item.getChildren().forEach(child -> {
                child.setParentOption(item);
                if (item.isMatched()) child.setMatched(true);// 匹配节点的子节点也标记为匹配
            });
            recursiveMarkMatch(key, item.getChildren());
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void recursiveAddChildren(TreeNode parentNode, List<OrganizationModel> list, String keyword) {
        // An item that is neither marked nor covered by an empty keyword is skipped together with
        // its whole subtree.
        if (list == null || list.size() == 0) return;
        // 根据数据生成树形结构
        list.stream()
                .filter(item -> item.isMatched() || keyword.isEmpty())// 只保留匹配的数据
                .collect(Collectors.toList()).forEach(item -> {
            TreeNode childNode = createTreeNode(item);
            // contains relies on OrganizationModel.equals, and each build works on a fresh copy,
            // so whether a previous pick is found depends on how that class defines equality.
            if (lastSelectedOptions.contains(item)) {
                childNode.setSelected(true);
            }
            parentNode.addChild(childNode);
            treeNodes.add(childNode);
            if (!item.getChildren().isEmpty()) {
                recursiveAddChildren(childNode, item.getChildren(), keyword);
            }
        });
    }

    private void getOrganization() {

        MyOKHttp myOKHttp = MyOKHttp.getInstance(context);
        HashMap<String, String> map = new HashMap<>();
        pb.setVisibility(View.VISIBLE);
        myOKHttp.getStringEvaluation(activity, "evaluation_service/appDictAll", map, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject jsonObject) {
                pb.setVisibility(View.GONE);
                // A null body only hides the progress bar.
                if (jsonObject != null) {
                    try {

                        // For any other code the progress bar is hidden and the error layout is
                        // shown, while the list and the tree stay as they were.
                        if (jsonObject.getInt("code") == 200) {
                            // The loaded list is replaced wholesale and the tree rebuilt
                            // unfiltered, keeping the current pick.
                            String dataString = jsonObject.getString("data");
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<OrganizationModel>>() {
                            }.getType();

                            allOrganizationModelList.clear();
                            allOrganizationModelList.addAll(gson.fromJson(dataString, listType));
                            initTreeView(lastSelectedOptions, MyUtil.deepCopy(allOrganizationModelList), "");

                        } else {
                            layoutError.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        // A missing or mistyped code or data field only prints the stack trace; no
                        // error layout is shown.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure the existing tree and loaded list are left as they were.
                pb.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setSingleClickListener(SingleClickListener singleClickListener) {
        mSingleClickListener = singleClickListener;
    }

    /**
     * Receives the clicked leaf's model just before the dialog dismisses; when unset, a leaf click
     * still updates the pick and dismisses.
     */
    private SingleClickListener mSingleClickListener;

    public interface SingleClickListener {
        void onClick(OrganizationModel organizationModel);
    }
}
