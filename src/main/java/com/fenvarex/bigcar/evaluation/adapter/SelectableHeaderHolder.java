/*
 * Renders one node of a tree-view library TreeNode, whose IconTreeItem carries an
 * OrganizationModel, as a row with a name, icon, expand arrow and checkbox image. createNodeView
 * builds the row and stores the node, value and views in fields that toggle and
 * toggleSelectionMode reuse, so it must run before either of them. The selected state lives on the
 * TreeNode and is changed through the library's tree view. This holder mirrors that state in the
 * checkbox image and, when the checkbox is enabled, reports taps to an optional listener.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.model.IconTreeItem;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.unnamed.b.atv.model.TreeNode;

public class SelectableHeaderHolder extends TreeNode.BaseNodeViewHolder<IconTreeItem> {
    private OrganizationModel model;
    private TextView tvValue;
    private ImageView nodeSelector;
    private ImageView arrowView;
    private ImageView iconView;
    private TreeNode node;
    private IconTreeItem value;
    /**
     * When false, branches hide the checkbox and leaves show it without taking taps.
     */
    private boolean alwaysShowCheckBox = false;
    private CheckBoxClickListener mCheckBoxClickListener;


    /**
     * Leaves checkbox mode off and registers no listener.
     */
    public SelectableHeaderHolder(Context context) {
        super(context);
    }

    public SelectableHeaderHolder(Context context, boolean showCheckBox, CheckBoxClickListener checkBoxClickListener) {
        super(context);
        this.alwaysShowCheckBox = showCheckBox;
        this.mCheckBoxClickListener = checkBoxClickListener;
    }


    @Override
    public View createNodeView(final TreeNode node, IconTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; the tree view attaches the returned view itself.
        final View view = inflater.inflate(R.layout.layout_selectable_header, null, false);
        this.node = node;
        this.value = value;
        // The cast throws ClassCastException if the item's data is not an OrganizationModel.
        model = (OrganizationModel) value.getData();
        // 部门名称
        tvValue = view.findViewById(R.id.node_value);
        tvValue.setText(value.getText());
        // 图标
        iconView = view.findViewById(R.id.icon);

        // Leaves always use the node icon; branches start with the collapsed group icon, which
        // toggle swaps when they expand.
        int nodeIconRes = node.isLeaf() ? value.getNodeIcon() : value.getGroupIconCollapsed();
        iconView.setImageResource(nodeIconRes);
        // 箭头
        arrowView = view.findViewById(R.id.arrow_icon);
        arrowView.setImageResource(R.mipmap.tree_arrow_right);
        if (node.isLeaf()) {
            arrowView.setVisibility(View.GONE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
        }
        // 选择框
        nodeSelector = view.findViewById(R.id.node_selector);
        if (node.isSelected()) {
            nodeSelector.setImageResource(R.mipmap.el_checkbox_selected);
        } else {
            nodeSelector.setImageResource(R.mipmap.el_checkbox);
        }
        if (alwaysShowCheckBox) {
            //显示选择框
            nodeSelector.setVisibility(View.VISIBLE);
            nodeSelector.setClickable(true);
            nodeSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the selection flips, so it sees the node's previous
                    // selected state.
                    if (mCheckBoxClickListener != null) {
                        mCheckBoxClickListener.onCheck(node, node.getValue());
                    }
                    // Flips the node's selection through the tree view rather than setting the
                    // node directly.
                    if (!node.isSelected()) {
                        getTreeView().selectNode(node, true);
                    } else {
                        getTreeView().selectNode(node, false);
                    }

                }
            });
        } else {
            nodeSelector.setClickable(false);
            if (node.isLeaf()) {
                //显示选择框
                nodeSelector.setVisibility(View.VISIBLE);
            } else {
                //隐藏选择框
                nodeSelector.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Applies the same selected flag to the node and then to each descendant, depth first.
     */
    private void recursiveSelectNode(TreeNode node, Boolean selected) {
        getTreeView().selectNode(node, selected);
        for (int i = 0; i < node.getChildren().size(); i++) {
            recursiveSelectNode(node.getChildren().get(i), selected);
        }
    }

    @Override
    public void toggle(boolean active) {
        // Example: active true shows the down arrow and, on a branch, the expanded group icon; a
        // leaf keeps its node icon either way.
        int arrowRes = active ? R.mipmap.tree_arrow_down : R.mipmap.tree_arrow_right;
        arrowView.setImageResource(arrowRes);

        int nodeIconRes = node.isLeaf() ? value.getNodeIcon() : (active ? value.getGroupIconExpanded() : value.getGroupIconCollapsed());
        iconView.setImageResource(nodeIconRes);
    }

    @Override
    public void toggleSelectionMode(boolean editModeEnabled) {
        //按选中状态切换选择框图标
        if (mNode.isSelected()) {
            nodeSelector.setImageResource(R.mipmap.el_checkbox_selected);
        } else {
            nodeSelector.setImageResource(R.mipmap.el_checkbox);
        }
    }

    /**
     * Receives the tapped node and its value.
     */
    public interface CheckBoxClickListener {
        void onCheck(TreeNode node, Object value);
    }



}
