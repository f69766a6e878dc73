/*
 * A bottom-sheet dialog that downloads a tree of organizations from the server and lets the user
 * pick several leaf entries, optionally narrowed by a keyword. onCreate sizes the window, binds
 * the views, wires the buttons and calls getOrganization, whose response fills
 * allOrganizationModelList. Every rebuild (after loading, on search, on clear, or through
 * isDelete) passes the result of MyUtil.deepCopy on that list to initTreeView. initTreeView marks
 * keyword matches with recursiveMarkMatch, then builds TreeNodes from the entries it keeps through
 * recursiveAddChildren and createTreeNode. lastSelectedOptions is shared state: leaf clicks edit
 * it, rebuilds preselect nodes whose model it contains, and confirm hands it to
 * SingleClickListener.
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
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 展示TreeView树形菜单，支持多选
 */
public class TollStationMoreSelectManagementDialog extends Dialog {
    private Context context;
    /**
     * 已选内容
     */
    private List<OrganizationModel> lastSelectedOptions = new ArrayList<>();

    /**
     * Flat list of every node built by the latest initTreeView, cleared at the start of each
     * rebuild; it is scanned afterwards to expand the ancestors of selected nodes.
     */
    private ArrayList<TreeNode> treeNodes = new ArrayList<>();

    /**
     * Holds the last leaf the user toggled.
     */
    private TreeNode selectedTreeNode = null;
    /**
     * 当前类型
     */
    private String type = "station";

    /**
     * 标题
     */
    private String dialogTitle = "";


    /**
     * Passed to the network request; only the five-argument constructor sets it, so the other
     * constructors leave it null.
     */
    private MyBaseActivity activity;
    /**
     * Full server result and the source of every rebuild; it changes only when a response with
     * code 200 arrives.
     */
    private List<OrganizationModel> allOrganizationModelList = new ArrayList<>();
    private boolean isClickDelete = false;
    //标题
    private TextView title;
    //关闭按钮
    private ImageView close;
    //搜索输入框
    private EditText etKeyword;
    //输入框清空按钮
    private ImageView ivClear;
    //搜索按钮
    private TextView tvSearch;
    //树形菜单容器
    private FrameLayout content;
    //树形菜单加载进度条
    private ProgressBar pb;
    //树形菜单数据为空时的提示区域
    private LinearLayout layoutEmpty;
    //树形菜单数据缺失(null)时的错误提示区域
    private LinearLayout layoutError;

    /**
     * 取消按钮
     */
    private TextView tvClose;

    /**
     * 确认按钮
     */
    private TextView comfirm;

    /**
     * Leaves activity null, dialogTitle empty and type at its default value.
     */
    public TollStationMoreSelectManagementDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TollStationMoreSelectManagementDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The only constructor that sets type, dialogTitle and activity.
     */
    public TollStationMoreSelectManagementDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, String type, String dialogTitle, MyBaseActivity activity) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
        this.dialogTitle = dialogTitle;
        this.activity = activity;
    }

    protected TollStationMoreSelectManagementDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;

    }

    /**
     * Passing true clears the keyword and all selections and rebuilds the unfiltered tree. Passing
     * false only stores the flag. It touches etKeyword, so the dialog must already have run
     * onCreate.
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

    /**
     * The listener is read only when confirm is clicked, so it can be set at any point before that
     * click.
     */
    public void setSingleClickListener(SingleClickListener singleClickListener) {
        this.mSingleClickListener = singleClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        win.getDecorView().setBackground(null);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 70% of the physical screen height, for example 2000 px gives 1400 px. With
        // bottom gravity and full width, the dialog shows as a bottom sheet.
        lp.height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.7);
        lp.gravity = Gravity.BOTTOM;

        win.setAttributes(lp);
        setContentView(View.inflate(context, R.layout.layout_toll_select_management, null));

        title = findViewById(R.id.title);
        close = findViewById(R.id.close);

        content = findViewById(R.id.content);
        pb = findViewById(R.id.pb);
        // The progress bar stays visible until the request in getOrganization answers.
        pb.setVisibility(View.VISIBLE);

        layoutEmpty = findViewById(R.id.layoutEmpty);

        layoutError = findViewById(R.id.layoutError);

        comfirm = findViewById(R.id.comfirm);

        tvClose = findViewById(R.id.tvClose);

        title.setText(dialogTitle);

        etKeyword = findViewById(R.id.et_keyword);
        ivClear = findViewById(R.id.iv_clear);
        tvSearch = findViewById(R.id.tv_search);


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Besides emptying the search box, this drops every selection and shows the whole tree
        // again.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                etKeyword.setText("");
                lastSelectedOptions.clear();
                initTreeView(lastSelectedOptions, MyUtil.deepCopy(allOrganizationModelList), "");
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The listener receives the live selection list itself, then the dialog closes.
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSingleClickListener != null) {
                    mSingleClickListener.onClick(lastSelectedOptions);
                }
                dismiss();
            }
        });

        // A search keeps the current selections; it only rebuilds the tree filtered by the typed
        // text.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                String keyword = etKeyword.getText().toString();

                initTreeView(lastSelectedOptions, MyUtil.deepCopy(allOrganizationModelList), keyword);
            }
        });

        // The request runs each time the dialog is created, not when it is merely shown again.
        getOrganization();

    }

    /**
     * 初始化树形菜单视图
     *
     * @param lastSelectedOptions       最后一次选中的的选项
     * @param organizationModelTrueList 所有的组织机构数据
     * @param keyWord                   搜索关键字，用于匹配递归树形选项中与之匹配文本的选项
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initTreeView(List<OrganizationModel> lastSelectedOptions, List<OrganizationModel> organizationModelTrueList, String keyWord) {
        // Callers in this class pass the field itself, so this assignment normally keeps the same
        // list object that the click listener below also edits.
        this.lastSelectedOptions = lastSelectedOptions;

        // Treats a fourth child of content as the tree view added by an earlier call and removes
        // it, so that trees do not stack. This relies on the layout giving content three children
        // of its own.
        if (content.getChildCount() == 4) {
            content.removeView(content.getChildAt(3));
        }

        // A null list shows the error area and an empty list shows the empty area; in both cases
        // no tree is built.
        if (organizationModelTrueList == null) {
            layoutError.setVisibility(View.VISIBLE);

            return;
        }

        if (organizationModelTrueList.isEmpty()) {
            layoutEmpty.setVisibility(View.VISIBLE);
            return;
        }

        treeNodes.clear();

        TreeNode root = TreeNode.root();

        /**
         * 将实体机构存储进TreeNode内从而创建树形菜单
         * TreeNode存储的数据实体是IconTreeItem，为节点内容而设计，可以理解为这是他的载体
         * IconTreeItem.getData()才可以获取内部的真实的机构数据
         */
        recursiveMarkMatch(keyWord, organizationModelTrueList);

        // Filtering and matching both use keyWord, so they always agree.
        recursiveAddChildren(root, organizationModelTrueList, keyWord);


        // The root passed here is invisible; its children are the top-level organizations.
        AndroidTreeView treeView = new AndroidTreeView(context, root);
        treeView.setDefaultAnimation(true);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);

        //设置可以选中
        treeView.setSelectionModeEnabled(true);

        //设置节点点击监听（单击叶子节点切换选中状态）
        treeView.setDefaultNodeClickListener(new TreeNode.TreeNodeClickListener() {
            @Override
            public void onClick(TreeNode treeNode, Object value) {
                // Every node value is an IconTreeItem built by createTreeNode, so this cast yields
                // the OrganizationModel stored there.
                OrganizationModel organizationModel = (OrganizationModel) ((IconTreeItem) treeNode.getValue()).getData();

                // Only leaves toggle selection; clicks on group nodes change no selection state
                // here.
                if (treeNode.isLeaf()) {
                    //判断节点是已选中还为选中状态
                    if (treeNode != null) {
                        if (treeNode.isSelected()) {
                            treeView.selectNode(treeNode, false);
                            // Removal and the contains check in recursiveAddChildren depend on how
                            // OrganizationModel defines equality, because each rebuild works on
                            // new model objects.
                            lastSelectedOptions.remove(organizationModel);
                        } else {
                            treeView.selectNode(treeNode, true);
                            lastSelectedOptions.add(organizationModel);
                        }
                    }
                    selectedTreeNode = treeNode;
                }

            }
        });


        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds a 10 dp gap below the tree inside the container.
        marginLayoutParams.bottomMargin = UnitTransformUtil.dip2px(context, 10);
        content.addView(treeView.getView(), marginLayoutParams);

        // Shows the top-level nodes expanded one level by default.
        treeView.expandLevel(1);

        try {
            // For each preselected node, walks up through its parents and expands every collapsed
            // group so that the selection is visible. The walk ends when getParent returns null
            // above the root. Any exception here is caught and ignored, and the tree stays as
            // already shown.
            treeNodes.stream().filter(p -> p.isSelected()).collect(Collectors.toList()).forEach(p -> {

                TreeNode treeNode = p;
                do {
                    if (treeNode != null) {
                        if (!treeNode.isExpanded() && !treeNode.isLeaf()) {
                            treeView.expandNode(treeNode);
                        }
                        treeNode = treeNode.getParent();
                    } else {
                        break;
                    }
                } while (true);
            });
        } catch (Exception e) {
        }
    }

    /**
     * 根据机构数据创建树节点
     *
     * @param opt 机构数据实体
     */
    private TreeNode createTreeNode(OrganizationModel opt) {
        // The group icons appear to be for expanded and collapsed states, and the node icon is
        // shared by every entry; the label becomes the displayed text.
        IconTreeItem iconTreeItem = new IconTreeItem<>();
        iconTreeItem.setGroupIconExpanded(R.mipmap.tree_group_expanded);
        iconTreeItem.setGroupIconCollapsed(R.mipmap.tree_group_collapsed);
        iconTreeItem.setText(opt.getLabel());
        iconTreeItem.setData(opt);
        iconTreeItem.setNodeIcon(R.mipmap.tree_node_office);
        // The model is kept as the item's data so that click handlers can recover it.
        return new TreeNode(iconTreeItem).setViewHolder(new SelectableHeaderHolder(context));
    }

    /**
     * 递归匹配机构树型数据
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void recursiveMarkMatch(String keyword, List<OrganizationModel> optionList) {
        // An empty keyword marks nothing, and recursiveAddChildren then keeps every entry. A null
        // keyword or a null label would throw here, because String.contains is called on them; the
        // match is a case-sensitive substring test.
        if (keyword.isEmpty() || optionList.isEmpty()) {
            return;
        }
        optionList.forEach(p -> {
            OrganizationModel cParentOption = null;
            // 判断是否匹配关键词
            if (p.getLabel().contains(keyword)) {
                p.setMatched(true);
                cParentOption = p;

                // 递归更新父节点匹配状态
                while (cParentOption.getParentOption() != null) {
                    // Climbs the parent links set during earlier visits, so every ancestor of a
                    // match stays visible. Example: for A > B > C with a keyword found only in B,
                    // B and then A get marked.
                    cParentOption.getParentOption().setMatched(true);
                    cParentOption = cParentOption.getParentOption();
                }
            }
            // 递归处理子节点
            if (p.getChildren() != null && p.getChildren().size() != 0) {
                // Parent links are set before the recursive call, so they exist by the time a
                // child is tested for a match.
                p.getChildren().forEach(opt -> {
                    // 指向父节点
                    opt.setParentOption(p);

                    // 当前节点是匹配项,则子节点直接标记为匹配项
                    if (p.isMatched()) {
                        // Descendants of a match are marked too: in the example above C is marked
                        // here, and C's own children are marked in turn when the recursion reaches
                        // C.
                        opt.setMatched(true);
                    }
                });
                // Recursion depth equals the tree depth.
                recursiveMarkMatch(keyword, p.getChildren());
            }
        });
    }

    /**
     * 递归处理树节点
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void recursiveAddChildren(TreeNode treeNode, List<OrganizationModel> optionList, String keyword) {
        if (optionList == null || optionList.size() == 0) {
            return;
        }
        // An entry that is not marked is dropped together with its whole subtree, even if a deeper
        // entry would have matched; marking already pulled every ancestor of a match in.
        optionList.stream().filter(opt -> opt.isMatched() || keyword.isEmpty()).collect(Collectors.toList()).forEach(p -> {
            // 创建新的treenode
            TreeNode node = createTreeNode(p);
            // 判断TreeNode选项是否被选中
            if (lastSelectedOptions.contains(p)) {
                // Preselects nodes that match the kept selection, so selections survive searches
                // and rebuilds.
                node.setSelected(true);
            }

            treeNode.addChild(node);
            // Registered in the flat list for the expansion pass at the end of initTreeView.
            treeNodes.add(node);

            // 当前节点下是否有子节点,有的话递归处理子节点
            if (p.getChildren() != null && !p.getChildren().isEmpty()) {
                recursiveAddChildren(node, p.getChildren(), keyword);
            }
        });
    }


    private SingleClickListener mSingleClickListener;

    /**
     * Called once per confirm click with the chosen entries; the list may be empty.
     */
    public interface SingleClickListener {
        void onClick(List<OrganizationModel> selectedOptions);
    }


    /**
     * 发送网络请求从服务端获取组织机构信息数据
     */
    private void getOrganization() {

        MyOKHttp myOKHttp = MyOKHttp.getInstance(context);

        HashMap<String, String> params = new HashMap<>();

        pb.setVisibility(View.VISIBLE);
        // Sends an empty parameter map. The callback hides the progress bar before it looks at the
        // result.
        myOKHttp.getStringEvaluation(activity, "evaluation_service/appDictAll", params, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject data) {
                pb.setVisibility(View.GONE);

                try {
                    if (data != null) {
                        // Only code 200 replaces the data. Any other code leaves the list and tree
                        // as they were, with the progress bar hidden and the error layout shown.
                        if (data.getInt("code") == 200) {
                            // The data field is read as a string and parsed by Gson as a JSON
                            // array of organizations.
                            String dataString = data.getString("data");

                            Gson gson = new Gson();
                            Type type = new TypeToken<List<OrganizationModel>>() {
                            }.getType();

                            allOrganizationModelList.clear();
                            // The old list is cleared only after a code 200 arrives, so a failed
                            // load keeps the previous data.
                            allOrganizationModelList.addAll(gson.fromJson(dataString, type));

                            initTreeView(lastSelectedOptions, MyUtil.deepCopy(allOrganizationModelList), "");
                        } else {
                            layoutError.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged; neither the empty area nor the error
                    // area is shown. A null response is ignored in the same way.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String string) {
                // A transport failure shows the error area but leaves any previously built tree in
                // place.
                pb.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }
        });

    }

}
