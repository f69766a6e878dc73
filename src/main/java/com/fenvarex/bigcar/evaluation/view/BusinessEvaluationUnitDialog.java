/*
 * Shows a bottom dialog, 70% of the screen tall, that loads an organization hierarchy from the
 * evaluation service and lets the user pick one entry from a searchable tree. onCreate wires the
 * close, clear and search controls and starts getOrganization. On a code 200 reply the parsed list
 * is kept in allOrganizationModelList and handed to initTreeView. A search marks entries with
 * recursiveMarkMatch, and recursiveAddChildren then adds only the marked ones. A leaf tap or a
 * checkbox tick stores the choice in lastSelectedOptions, reports it through SingleClickListener
 * and closes the dialog.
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
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessEvaluationUnitDialog extends Dialog {
    private Context context;
    private TextView title;
    private ImageView close, ivClear;
    private FrameLayout content;
    private TextView tvSearch;
    private MyBaseActivity activity;
    private AndroidTreeView treeView;
    private ProgressBar pb;
    private SingleClickListener mSingleClickListener;
    /**
     * Each pick clears this list and adds one entry. On every rebuild, nodes whose model it
     * contains start out selected.
     */
    private List<OrganizationModel> lastSelectedOptions = new ArrayList<>();
    private EditText etKeyword;
    /**
     * Flat list of every node added by recursiveAddChildren, so initTreeView can find selected
     * nodes without walking the tree. It is cleared at each rebuild.
     */
    private ArrayList<TreeNode> treeNodes = new ArrayList<>();
    /**
     * The node picked last. It is unselected in the tree view before the next pick takes effect.
     */
    private TreeNode selectedTreeNode = null;
    /**
     * The value "initiate" makes getOrganization call manageKpAll, and any other value makes it
     * call dictAll.
     */
    private String type = "initiate";
    private String dialogTitle = "";
    private LinearLayout layoutEmpty, layoutError;

    public BusinessEvaluationUnitDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BusinessEvaluationUnitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    public BusinessEvaluationUnitDialog(@NonNull Context context, int themeResId, String type, String title, MyBaseActivity activity) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
        this.dialogTitle = title;
        this.activity = activity;

    }

    protected BusinessEvaluationUnitDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    public interface SingleClickListener {
        void onClick(OrganizationModel model);
    }


    public void setSingleClickListener(SingleClickListener listener) {
        this.mSingleClickListener = listener;
    }

    /**
     * Full list from the last successful load. Search and clear rebuild the tree from it through
     * MyUtil.deepCopy.
     */
    private List<OrganizationModel> allOrganizationModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setBackground(null);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        double disHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // Height is taken from the system display metrics, not the window. For example, a
        // 2000-pixel-tall screen gives 2000 * 0.7 = 1400 pixels.
        lp.height = (int) (disHeight * 0.7);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setContentView(View.inflate(context, R.layout.layout_toll_select_management, null));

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
                etKeyword.setText("");
                // Rebuilding with an empty keyword skips marking and the filter in
                // recursiveAddChildren, so every entry is shown.
                initTreeView(lastSelectedOptions, MyUtil.deepCopy(allOrganizationModelList), "");
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                String keyword = etKeyword.getText().toString();
                // The keyword is matched as literal, case-sensitive text. An empty field behaves
                // like the clear button.
                initTreeView(lastSelectedOptions, MyUtil.deepCopy(allOrganizationModelList), keyword);

            }
        });
        // The tree is built only when the request answers, so until then only the progress bar
        // shows.
        getOrganization();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initTreeView(List<OrganizationModel> lastSelectedOptions, List<OrganizationModel> orgModels, String keyword) {
        this.lastSelectedOptions = lastSelectedOptions;
        // Remove the tree view added by a previous call
        if (content.getChildCount() == 4) {
            // The tree view is added last, so when there are four children it sits at index 3.
            // This check assumes the frame holds three other children.
            content.removeView(content.getChildAt(3));
        }

        if (orgModels == null) {
            // Null input shows the error layout and empty input shows the empty layout. Both
            // return before treeNodes is cleared, so no tree is added.
            layoutError.setVisibility(View.VISIBLE);
            return;
        }
        if (orgModels.isEmpty()) {
            layoutEmpty.setVisibility(View.VISIBLE);
            return;
        }
        treeNodes.clear();
        TreeNode root = TreeNode.root();
        // Marking must come first, because when a keyword is set recursiveAddChildren keeps only
        // entries carrying the matched flag.
        recursiveMarkMatch(keyword, orgModels);
        recursiveAddChildren(root, orgModels, keyword);

        this.treeView = new AndroidTreeView(context, root);
        treeView.setDefaultAnimation(true);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        treeView.setSelectionModeEnabled(true);
        treeView.setDefaultNodeClickListener(new TreeNode.TreeNodeClickListener() {
            @Override
            public void onClick(TreeNode treeNode, Object o) {
                OrganizationModel model = (OrganizationModel) ((IconTreeItem) treeNode.getValue()).getData();
                // Only a leaf is picked by a tap. Tapping a group node changes no selection in
                // this listener.
                if (treeNode.isLeaf()) {
                    if (selectedTreeNode != null) {
                        // Unselecting the previous pick first leaves one node marked as selected
                        // in the tree view.
                        treeView.selectNode(selectedTreeNode, false);
                    }
                    lastSelectedOptions.clear();
                    lastSelectedOptions.add(model);
                    selectedTreeNode = treeNode;
                    treeView.selectNode(treeNode, true);

                    if (mSingleClickListener != null) {
                        mSingleClickListener.onClick(model);
                    }
                    // The listener runs before dismiss, with the same model that now sits alone in
                    // lastSelectedOptions.
                    dismiss();
                }
            }
        });
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);

        // Converts 30 dp to pixels for this device's density.
        layoutParams.bottomMargin = UnitTransformUtil.dip2px(context, 30);
        content.addView(treeView.getView(), layoutParams);

        // Opens the first level. The loop below then opens deeper levels only along the paths
        // leading to selected nodes.
        treeView.expandLevel(1);

        // Expand every ancestor of the selected nodes
        try {

            // Each walk stops when getParent returns null. Any exception from the walk is caught
            // and ignored, which leaves the tree as expandLevel left it.
            treeNodes.stream().filter(TreeNode::isSelected).collect(Collectors.toList()).forEach(node -> {
                while (node != null) {
                    if (!node.isExpanded() && !node.isLeaf()) {
                        treeView.expandNode(node);
                    }
                    node = node.getParent();
                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * Builds one node that shows the model's label, with icons for expanded and collapsed groups,
     * an office icon and a checkbox holder. The model is stored in the item so both listeners can
     * read it back.
     */
    private TreeNode createTreeNode(OrganizationModel model) {

        IconTreeItem treeItem = new IconTreeItem();
        treeItem.setGroupIconExpanded(R.mipmap.tree_group_expanded);
        treeItem.setGroupIconCollapsed(R.mipmap.tree_group_collapsed);
        treeItem.setText(model.getLabel());
        treeItem.setData(model);
        treeItem.setNodeIcon(R.mipmap.tree_node_office);

        // Ticking a checkbox picks the entry whether or not it is a leaf, unlike a tap. It
        // unselects the previous pick but does not call selectNode on the new node.
        TreeNode node = new TreeNode(treeItem).setViewHolder(new SelectableHeaderHolder(context, true, new SelectableHeaderHolder.CheckBoxClickListener() {
            @Override
            public void onCheck(TreeNode node, Object data) {
                OrganizationModel organizationModel = (OrganizationModel) ((IconTreeItem) node.getValue()).getData();
                if (selectedTreeNode != null) {
                    treeView.selectNode(selectedTreeNode, false);
                }
                lastSelectedOptions.clear();
                lastSelectedOptions.add(organizationModel);
                selectedTreeNode = node;
                if (mSingleClickListener != null) {
                    mSingleClickListener.onClick(organizationModel);
                }
                dismiss();
            }
        }));


        return node;
    }

    // Marks matching entries, their ancestors and their descendants
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void recursiveMarkMatch(String keyword, List<OrganizationModel> objects) {
        // An empty keyword leaves every flag untouched, so recursiveAddChildren then keeps all
        // entries.
        if (keyword.isEmpty() || objects.isEmpty()) return;
        objects.forEach(parent -> {
            // Pattern.quote makes the keyword literal, so a keyword containing regex characters
            // such as a dot matches only itself.
            if (parent.getLabel().matches(".*" + Pattern.quote(keyword) + ".*")) {
                parent.setMatched(true);

                OrganizationModel optionItem = parent;
                // Parent links are set one level up before recursing, so a match marks each
                // ancestor until it reaches an entry with no parent link.
                while (optionItem.getParentOption() != null) {
                    optionItem.getParentOption().setMatched(true);
                    optionItem = optionItem.getParentOption();
                }
            }
            if (parent.getChildren() != null && parent.getChildren().size() != 0) {
                parent.getChildren().forEach(children -> {
                    children.setParentOption(parent);
                    // Children inherit the flag only if their parent is already matched at this
                    // point, so siblings of a match are not kept. For example, if A has children
                    // B1 "East" and B2, the keyword "East" marks B1 and A but leaves B2 unmarked.
                    if (parent.isMatched()) {
                        children.setMatched(true);
                    }
                });
                recursiveMarkMatch(keyword, parent.getChildren());
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void recursiveAddChildren(TreeNode parent, List<OrganizationModel> objects, String keyword) {
        if (objects == null || objects.size() == 0) return;
        // Keeps marked entries, or all entries for an empty keyword. A marked child never sits
        // under an unmarked parent, because every match also marks its ancestors.
        objects.stream().filter(children -> children.isMatched() || keyword.isEmpty()).collect(Collectors.toList()).forEach(children -> {
            TreeNode childNode = createTreeNode(children);
            // Membership here is decided by OrganizationModel's equals.
            if (lastSelectedOptions.contains(children)) {
                childNode.setSelected(true);
            }
            parent.addChild(childNode);
            treeNodes.add(childNode);
            if (children.getChildren() != null && !children.getChildren().isEmpty()) {
                recursiveAddChildren(childNode, children.getChildren(), keyword);
            }
        });
    }

    private void getOrganization() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(context);
        HashMap<String, String> map = new HashMap<>();
        pb.setVisibility(View.VISIBLE);

        String url;
        // type must be non-null at this point. Its default is "initiate".
        if (type.equals("initiate")) {
            url = "evaluation_service/manageKpAll";
        } else {
            url = "evaluation_service/dictAll";
        }
        // The map stays empty, so this request carries no parameters of its own.
        myOKHttp.getStringEvaluation(activity, url, map, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject jsonObject) {
                pb.setVisibility(View.GONE);
                // A null reply only hides the progress bar, and neither the error nor the empty
                // layout is shown.
                if (jsonObject != null) {
                    try {
                        int code = jsonObject.getInt("code");
                        // Only code 200 fills the list. Other codes and JSON errors hide the
                        // progress bar and show the error layout.
                        if (code == 200) {
                            String str = jsonObject.getString("data");
                            Gson gson=new Gson();
                            Type type = new TypeToken<List<OrganizationModel>>() {
                            }.getType();
                            allOrganizationModelList.clear();
                            // The parsed list replaces the previous one, and the tree is then
                            // built with no keyword.
                            allOrganizationModelList.addAll(gson.fromJson(str, type));
                            initTreeView(lastSelectedOptions, MyUtil.deepCopy(allOrganizationModelList), "");
                        } else {
                            layoutError.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        layoutError.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(String failInfo) {
                pb.setVisibility(View.GONE);
                // A network failure hides the progress bar and shows the error layout, just as a
                // non-200 code does.
                layoutError.setVisibility(View.VISIBLE);
            }
        });
    }

}
